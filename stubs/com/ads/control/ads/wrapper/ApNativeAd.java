// Stand-in for the ITG ad wrapper's native ad holder; the stand-in ITGAd never makes one.
package com.ads.control.ads.wrapper;

public class ApNativeAd {
}
