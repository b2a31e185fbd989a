/*
 * Loads the onboarding tab 4 native ad through ITGAd. It requires AdsConfig.nativeAdOnBoardingTab4
 * to be null, onNativeOnBoarding to be true and a network to be available.
 */
package com.belvarex.alarm.donot.touchphone.ads

import android.app.Activity
import com.ads.control.ads.ITGAd
import com.belvarex.alarm.donot.touchphone.R
import com.belvarex.alarm.donot.touchphone.ui.bases.ext.isNetwork

class LoadOnboardingTab4Ad(
    private val activity: Activity,
    private val useAltAdUnit: Boolean
) {

    fun load() {
        if (AdsConfig.nativeAdOnBoardingTab4 == null && RemoteConfigUtils.onNativeOnBoarding) {
            if (activity.isNetwork()) {
                // The ad unit id depends on useAltAdUnit. The layout and callback do not.
                ITGAd.getInstance().loadNativeAdResultCallback(
                    activity,
                    if (useAltAdUnit) "YOUR_NATIVE_ONBOARDING_TAB4_ALT_AD_UNIT_ID"
                    else "YOUR_NATIVE_ONBOARDING_TAB4_AD_UNIT_ID",
                    R.layout.layout_native_on_boarding,
                    nativeAdOnBoardingTab4Callback()
                )
            }
        }
    }
}
