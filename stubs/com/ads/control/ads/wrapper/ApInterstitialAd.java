// Stand-in for the ITG ad wrapper's interstitial holder: never ready.
package com.ads.control.ads.wrapper;

public class ApInterstitialAd {
    public boolean isReady() {
        return false;
    }
}
