// Stand-in for the ITG ad wrapper's Adjust attribution settings; nothing is sent.
package com.ads.control.config;

public class AdjustConfig {
    public AdjustConfig(boolean enable, String token) {
    }
}
