/*
 * Provider whose get asks Hilt's lifecycle module for an ActivityRetainedLifecycle.
 * ActivityRetainedComponentImpl wraps it in DoubleCheck, so the module is called once per retained
 * component.
 */
package com.belvarex.alarm.donot.touchphone.app;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;

import javax.inject.Provider;

public final class ActivityRetainedLifecycleProvider implements Provider<ActivityRetainedLifecycle> {
    @Override
    public ActivityRetainedLifecycle get() {
        return ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
    }
}
