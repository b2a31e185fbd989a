/*
 * Builds a component for a view hosted in a fragment. The constructor fixes all four ancestors,
 * including the fragment component, and view(...) stores a non-null view. build() passes the same
 * four ancestors to a new ViewWithFragmentComponentImpl.
 */
package com.belvarex.alarm.donot.touchphone.app;

import android.view.View;

import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.internal.Preconditions;

public final class ViewWithFragmentComponentBuilderImpl implements ViewWithFragmentComponentBuilder {
    public final SingletonComponentImpl singletonC;

    public final ActivityRetainedComponentImpl activityRetainedC;

    public final ActivityComponentImpl activityC;

    /**
     * The fragment parent is what sets this builder apart from ViewComponentBuilderImpl;
     * FragmentComponentImpl supplies itself here.
     */
    public final FragmentComponentImpl fragmentC;

    public View view;

    public ViewWithFragmentComponentBuilderImpl(SingletonComponentImpl singletonC,
                                                ActivityRetainedComponentImpl activityRetainedC,
                                                ActivityComponentImpl activityC,
                                                FragmentComponentImpl fragmentC) {
        this.singletonC = singletonC;
        this.activityRetainedC = activityRetainedC;
        this.activityC = activityC;
        this.fragmentC = fragmentC;
    }

    @Override
    public ViewWithFragmentComponentBuilder view(View view) {
        // A null view throws NullPointerException.
        this.view = Preconditions.checkNotNull(view);
        return this;
    }

    @Override
    public ViewWithFragmentComponent build() {
        // Without a prior view(...) call, this throws IllegalStateException.
        Preconditions.checkBuilderRequirement(view, View.class);
        return new ViewWithFragmentComponentImpl(singletonC, activityRetainedC, activityC, fragmentC);
    }
}
