// Stand-in for the ITG ad wrapper's ad type, passed to AdCallback; the app names no constant.
package com.ads.control.funtion;

public enum AdType {
}
