/*
 * Supplies the root component by building a Dagger singleton component whose
 * ApplicationContextModule wraps the application given at construction.
 */
package com.belvarex.alarm.donot.touchphone.app;

import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

/**
 * Builds the singleton component the first time ApplicationComponentManager asks for it.
 */
public final class SingletonComponentSupplier implements ComponentSupplier {
    private final Hilt_GlobalApp application;

    public SingletonComponentSupplier(Hilt_GlobalApp application) {
        this.application = application;
    }

    @Override
    public Object get() {
        // Each call builds a fresh component; keeping a single instance is up to the caller.
        return DaggerGlobalApp_HiltComponents_SingletonC.builder()
                .applicationContextModule(new ApplicationContextModule(application))
                .build();
    }
}
