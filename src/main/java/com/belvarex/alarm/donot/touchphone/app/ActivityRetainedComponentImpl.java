/*
 * Retained-scope component that holds one memoised ActivityRetainedLifecycle and hands out
 * builders for activity components that share this component as their parent.
 */
package com.belvarex.alarm.donot.touchphone.app;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ActivityRetainedComponentImpl extends GlobalApp_HiltComponents.ActivityRetainedC {
    public final SingletonComponentImpl singletonC;

    public final ActivityRetainedComponentImpl activityRetainedC = this;

    public Provider<ActivityRetainedLifecycle> lifecycleProvider;

    public ActivityRetainedComponentImpl(SingletonComponentImpl singletonC) {
        this.singletonC = singletonC;

        // initialize must finish here, before getActivityRetainedLifecycle can be reached, because
        // that method dereferences lifecycleProvider.
        initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
        // DoubleCheck makes the first get create the lifecycle, and every later call returns that
        // same object for the life of this component.
        this.lifecycleProvider = DoubleCheck.provider(new ActivityRetainedLifecycleProvider());
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        return new ActivityComponentBuilderImpl(singletonC, activityRetainedC);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return lifecycleProvider.get();
    }
}
