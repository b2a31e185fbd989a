/*
 * Builds a fragment component under one activity. The three parent components are fixed at
 * construction, and fragment(...) must be called with a non-null fragment. build() then creates a
 * FragmentComponentImpl that shares those parents.
 */
package com.belvarex.alarm.donot.touchphone.app;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.internal.Preconditions;

public final class FragmentComponentBuilderImpl implements FragmentComponentBuilder {
    public final SingletonComponentImpl singletonC;

    public final ActivityRetainedComponentImpl activityRetainedC;

    public final ActivityComponentImpl activityC;

    public Fragment fragment;

    public FragmentComponentBuilderImpl(SingletonComponentImpl singletonC,
                                        ActivityRetainedComponentImpl activityRetainedC,
                                        ActivityComponentImpl activityC) {
        this.singletonC = singletonC;
        this.activityRetainedC = activityRetainedC;
        this.activityC = activityC;
    }

    @Override
    public FragmentComponentBuilder fragment(Fragment fragment) {
        // checkNotNull throws NullPointerException at once, so a null fragment never reaches
        // build.
        this.fragment = Preconditions.checkNotNull(fragment);
        return this;
    }

    @Override
    public FragmentComponent build() {
        // Throws IllegalStateException if fragment(...) was never called; only the three parents
        // are passed to the new component.
        Preconditions.checkBuilderRequirement(fragment, Fragment.class);
        return new FragmentComponentImpl(singletonC, activityRetainedC, activityC);
    }
}
