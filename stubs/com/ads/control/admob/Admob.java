// Stand-in for the ITG ad wrapper's Admob settings; with no ads its switches change nothing.
package com.ads.control.admob;

public class Admob {
    private static final Admob INSTANCE = new Admob();

    public static Admob getInstance() {
        return INSTANCE;
    }

    public void setDisableAdResumeWhenClickAds(boolean disable) {
    }

    public void setOpenActivityAfterShowInterAds(boolean open) {
    }
}
