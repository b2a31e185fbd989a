/*
 * Application base class that owns the singleton component through an ApplicationComponentManager.
 * It injects the application once, at the start of onCreate, before the onCreate of
 * AdsMultiDexApplication runs.
 */
package com.belvarex.alarm.donot.touchphone.app;

import androidx.annotation.CallSuper;

import com.ads.control.application.AdsMultiDexApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * A generated base class to be extended by the @dagger.hilt.android.HiltAndroidApp annotated class.
 */
public abstract class Hilt_GlobalApp extends AdsMultiDexApplication implements GeneratedComponentManagerHolder {
    private final ApplicationComponentManager componentManager =
            new ApplicationComponentManager(new SingletonComponentSupplier(this));

    /**
     * Makes repeated calls, such as an explicit call plus the one in onCreate, inject only once.
     */
    private boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ApplicationComponentManager componentManager() {
        return componentManager;
    }

    public void hiltInternalInject() {
        if (!injected) {
            injected = true;
            ((GlobalApp_GeneratedInjector) generatedComponent()).injectGlobalApp(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    @CallSuper
    public void onCreate() {
        // Subclasses that override onCreate must call super, as @CallSuper asks, or this injection
        // never runs.
        hiltInternalInject();
        super.onCreate();
    }
}
