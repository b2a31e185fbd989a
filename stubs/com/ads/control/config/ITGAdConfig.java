// Stand-in for the ITG ad wrapper's ad configuration; the stand-in ITGAd reads none of it.
package com.ads.control.config;

import android.app.Application;

public class ITGAdConfig {
    public ITGAdConfig(Application application, String environment) {
    }

    public void setAdjustConfig(AdjustConfig adjustConfig) {
    }

    public void setIntervalInterstitialAd(int seconds) {
    }

    public void setFacebookClientToken(String token) {
    }

    public void setAdjustTokenTiktok(String token) {
    }

    public void setIdAdResume(String id) {
    }
}
