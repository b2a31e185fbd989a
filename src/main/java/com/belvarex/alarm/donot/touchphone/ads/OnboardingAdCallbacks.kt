/*
 * Builds the AdCallback objects used when onboarding native ads are preloaded. Each one logs
 * clicks under its placement label, stores a loaded ad into its AdsConfig slot through the fill
 * lambda, and reports success or failure to whatever listener AdsConfig.preLoadNativeListener
 * holds at that moment.
 */
package com.belvarex.alarm.donot.touchphone.ads

import com.ads.control.funtion.AdCallback
import com.ads.control.funtion.AdType
import com.ads.control.ads.wrapper.ApNativeAd
import com.google.android.gms.ads.LoadAdError
import com.belvarex.alarm.donot.touchphone.utils.DataBucketsTrackingHelper

/**
 * The callbacks of the onboarding loaders: the same as AdsConfig's inline ones, filling the slot
 * that AdsConfig's onboarding loader of that placement fills.
 */
private fun onboardingNativeCallback(placement: String, fill: (ApNativeAd) -> Unit) = object : AdCallback() {
    override fun onAdClicked(adUnitId: String?, mediationAdapterClassName: String?, adType: AdType?) {
        super.onAdClicked(adUnitId, mediationAdapterClassName, adType)
        // Null unit or adapter names are logged as empty strings rather than skipped.
        DataBucketsTrackingHelper.logEventAdClick("native", mediationAdapterClassName ?: "", adUnitId ?: "", placement)
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError?) {
        super.onAdFailedToLoad(loadAdError)
        AdsConfig.preLoadNativeListener?.onLoadNativeFail()
    }

    override fun onNativeAdLoaded(nativeAd: ApNativeAd) {
        super.onNativeAdLoaded(nativeAd)
        // The slot is filled before the listener hears of success, so a listener reading that slot
        // sees the new ad.
        fill(nativeAd)
        AdsConfig.preLoadNativeListener?.onLoadNativeSuccess()
    }
}

/**
 * Each factory returns a new callback object per call. It pairs the placement label logged on
 * click with the slot it fills.
 */
fun nativeOnboardingFull2Callback() = onboardingNativeCallback("onboardingfull 1") { AdsConfig.nativeOnboardingFull2 = it }

fun nativeOnboardingFull3Callback() = onboardingNativeCallback("onboardingfull 2") { AdsConfig.nativeOnboardingFull3 = it }

fun nativeAdOnBoardingTab1Callback() = onboardingNativeCallback("onboarding 1") { AdsConfig.nativeAdOnBoardingTab1 = it }

fun nativeAdOnBoardingTab4Callback() = onboardingNativeCallback("onboarding 4") { AdsConfig.nativeAdOnBoardingTab4 = it }
