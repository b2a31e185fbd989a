/*
 * Builds a view component for a view under one activity. The three parent components are set at
 * construction, and view(...) stores a non-null view. build() checks that the view was set, then
 * creates a ViewComponentImpl with the same parents.
 */
package com.belvarex.alarm.donot.touchphone.app;

import android.view.View;

import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.internal.Preconditions;

public final class ViewComponentBuilderImpl implements ViewComponentBuilder {
    public final SingletonComponentImpl singletonC;

    public final ActivityRetainedComponentImpl activityRetainedC;

    public final ActivityComponentImpl activityC;

    public View view;

    public ViewComponentBuilderImpl(SingletonComponentImpl singletonC,
                                    ActivityRetainedComponentImpl activityRetainedC,
                                    ActivityComponentImpl activityC) {
        this.singletonC = singletonC;
        this.activityRetainedC = activityRetainedC;
        this.activityC = activityC;
    }

    @Override
    public ViewComponentBuilder view(View view) {
        // A null view throws NullPointerException immediately.
        this.view = Preconditions.checkNotNull(view);
        return this;
    }

    @Override
    public ViewComponent build() {
        // Throws IllegalStateException if view(...) was never called.
        Preconditions.checkBuilderRequirement(view, View.class);
        return new ViewComponentImpl(singletonC, activityRetainedC, activityC);
    }
}
