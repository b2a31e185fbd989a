// Stand-in for Google Mobile Ads' paid-event value; no ad ever reports one.
package com.google.android.gms.ads;

public final class AdValue {
    /**
     * Always 0 here, where Google Mobile Ads gives the paid event's value in micros.
     */
    public long getValueMicros() {
        return 0L;
    }
}
