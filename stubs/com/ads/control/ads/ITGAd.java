// Stand-in for the ITG ad wrapper's ITGAd: it fills no ad, every load fails and every show goes straight on.
package com.ads.control.ads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.widget.FrameLayout;

import com.ads.control.ads.wrapper.ApInterstitialAd;
import com.ads.control.ads.wrapper.ApNativeAd;
import com.ads.control.config.ITGAdConfig;
import com.ads.control.funtion.AdCallback;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.LoadAdError;

public class ITGAd {
    private static final ITGAd INSTANCE = new ITGAd();

    public static ITGAd getInstance() {
        return INSTANCE;
    }

    public void init(Application application, ITGAdConfig config) {
    }

    public void loadNativeAdResultCallback(Activity activity, String id, int layoutCustomNative, AdCallback callback) {
        callback.onAdFailedToLoad(new LoadAdError());
    }

    public void populateNativeAdView(Context context, ApNativeAd nativeAd, FrameLayout adPlaceHolder, ShimmerFrameLayout shimmer) {
    }

    /**
     * The failure callback runs before this method returns, so callers get onAdFailedToLoad before
     * they hold the returned holder; a real ad load instead reports its result later, once the
     * request finishes.
     */
    public ApInterstitialAd getInterstitialAds(Context context, String id, AdCallback callback) {
        callback.onAdFailedToLoad(new LoadAdError());
        return new ApInterstitialAd();
    }

    public void forceShowInterstitial(Context context, ApInterstitialAd ad, AdCallback callback, boolean shouldReloadAds) {
        callback.onNextAction();
    }

    public void forceShowInterstitialAds(Context context, ApInterstitialAd ad, AdCallback callback, boolean shouldReloadAds, boolean showLoading) {
        callback.onNextAction();
    }

    public void loadBanner(Activity activity, String id) {
    }
}
