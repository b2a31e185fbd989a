// Stand-in for Google Mobile Ads' load error, given to every load by the stand-in ITGAd.
package com.google.android.gms.ads;

public class LoadAdError {
}
