/*
 * Builds an ActivityComponentImpl for ActivityRetainedComponentImpl, carrying the singleton and
 * retained parent components, and requires an Activity to be supplied before build.
 */
package com.belvarex.alarm.donot.touchphone.app;

import android.app.Activity;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.internal.Preconditions;

public final class ActivityComponentBuilderImpl implements ActivityComponentBuilder {
    public final SingletonComponentImpl singletonC;

    public final ActivityRetainedComponentImpl activityRetainedC;

    public Activity activity;

    public ActivityComponentBuilderImpl(SingletonComponentImpl singletonC,
                                        ActivityRetainedComponentImpl activityRetainedC) {
        this.singletonC = singletonC;
        this.activityRetainedC = activityRetainedC;
    }

    @Override
    public ActivityComponentBuilder activity(Activity activity) {
        // Rejects null at once with a NullPointerException and returns this, so the calls can be
        // chained.
        this.activity = Preconditions.checkNotNull(activity);
        return this;
    }

    @Override
    public ActivityComponent build() {
        // Throws if activity(...) was never called. Each build makes a new component that shares
        // the same two parents.
        Preconditions.checkBuilderRequirement(activity, Activity.class);
        return new ActivityComponentImpl(singletonC, activityRetainedC);
    }
}
