/*
 * Makes a new ActivityRetainedComponentImpl on every build call, tied to the singleton component
 * given at construction. It needs no other input.
 */
package com.belvarex.alarm.donot.touchphone.app;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;

public final class ActivityRetainedComponentBuilderImpl implements ActivityRetainedComponentBuilder {
    public final SingletonComponentImpl singletonC;

    public ActivityRetainedComponentBuilderImpl(SingletonComponentImpl singletonC) {
        this.singletonC = singletonC;
    }

    @Override
    public ActivityRetainedComponent build() {
        return new ActivityRetainedComponentImpl(singletonC);
    }
}
