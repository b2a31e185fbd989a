// Stand-in for the ITG ad wrapper's base Application: a plain Application holding the app's ad config.
package com.ads.control.application;

import android.app.Application;

import com.ads.control.config.ITGAdConfig;

public abstract class AdsMultiDexApplication extends Application {
    protected ITGAdConfig mITGAdConfig;
}
