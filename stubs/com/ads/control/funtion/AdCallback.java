// Stand-in for the ITG ad wrapper's ad callback: the app overrides what it needs; the stand-in ITGAd calls onAdFailedToLoad and onNextAction.
package com.ads.control.funtion;

import com.ads.control.ads.wrapper.ApNativeAd;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.LoadAdError;

public class AdCallback {
    public void onNextAction() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    public void onAdLoaded() {
    }

    public void onAdImpression() {
    }

    public void onAdClicked() {
    }

    public void onAdClicked(String adUnitId, String mediationAdapterClassName, AdType adType) {
    }

    public void onAdLogRev(AdValue adValue, String adUnitId, String mediationAdapterClassName, AdType adType) {
    }

    public void onInterstitialShow() {
    }

    public void onNativeAdLoaded(ApNativeAd nativeAd) {
    }
}
