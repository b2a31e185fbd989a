/*
 * Requests a native ad for the second full-size onboarding screen through ITGAd, using
 * layout_native_onboarding_full and passing results to nativeOnboardingFull2Callback(). load()
 * sends nothing unless every check passes.
 */
package com.belvarex.alarm.donot.touchphone.ads

import android.app.Activity
import com.ads.control.ads.ITGAd
import com.belvarex.alarm.donot.touchphone.R
import com.belvarex.alarm.donot.touchphone.ui.bases.ext.isNetwork

class LoadOnboardingFull2Ad(
    private val activity: Activity,
    private val useAltAdUnit: Boolean
) {

    fun load() {
        // If AdsConfig.nativeOnboardingFull2 is already non-null, or onNativeOnBoardingFullSize is
        // false, load() returns without a request. LoadOnboardingFull3Ad checks the same flag.
        if (AdsConfig.nativeOnboardingFull2 == null && RemoteConfigUtils.onNativeOnBoardingFullSize) {
            if (activity.isNetwork()) {
                ITGAd.getInstance().loadNativeAdResultCallback(
                    activity,
                    if (useAltAdUnit) "YOUR_NATIVE_ONBOARDING_FULL_2_ALT_AD_UNIT_ID"
                    else "YOUR_NATIVE_ONBOARDING_FULL_2_AD_UNIT_ID",
                    R.layout.layout_native_onboarding_full,
                    nativeOnboardingFull2Callback()
                )
            }
        }
    }
}
