/*
 * Declares the injection method for SplashActivity in the activity component;
 * Hilt_SplashActivity.inject casts generatedComponent to this interface and calls
 * injectSplashActivity.
 */
package com.belvarex.alarm.donot.touchphone.ui.component.splash;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point for Hilt components.
 */
@OriginatingElement(
    topLevelClass = SplashActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}
