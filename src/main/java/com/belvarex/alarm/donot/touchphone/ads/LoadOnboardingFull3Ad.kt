/*
 * Loads the native ad for the third full-size onboarding screen with ITGAd. The request is made
 * only when AdsConfig.nativeOnboardingFull3 is null, remote config allows full-size onboarding ads
 * and the activity reports a network.
 */
package com.belvarex.alarm.donot.touchphone.ads

import android.app.Activity
import com.ads.control.ads.ITGAd
import com.belvarex.alarm.donot.touchphone.R
import com.belvarex.alarm.donot.touchphone.ui.bases.ext.isNetwork

class LoadOnboardingFull3Ad(
    private val activity: Activity,
    private val useAltAdUnit: Boolean
) {

    fun load() {
        if (AdsConfig.nativeOnboardingFull3 == null && RemoteConfigUtils.onNativeOnBoardingFullSize) {
            if (activity.isNetwork()) {
                ITGAd.getInstance().loadNativeAdResultCallback(
                    activity,
                    if (useAltAdUnit) "YOUR_NATIVE_ONBOARDING_FULL_3_ALT_AD_UNIT_ID"
                    else "YOUR_NATIVE_ONBOARDING_FULL_3_AD_UNIT_ID",
                    R.layout.layout_native_onboarding_full,
                    nativeOnboardingFull3Callback()
                )
            }
        }
    }
}
