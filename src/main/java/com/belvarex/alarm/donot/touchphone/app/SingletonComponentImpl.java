/*
 * Root component of the graph. It injects nothing into GlobalApp and starts the retained-activity
 * and service branches, each time with a new builder that carries this component as its singleton
 * parent.
 */
package com.belvarex.alarm.donot.touchphone.app;

import com.google.common.collect.ImmutableSet;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;

import java.util.Set;

public final class SingletonComponentImpl extends GlobalApp_HiltComponents.SingletonC {
    public final SingletonComponentImpl singletonC = this;

    public SingletonComponentImpl() {
    }

    /**
     * GlobalApp has no injected members.
     */
    @Override
    public void injectGlobalApp(GlobalApp globalApp) {
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
        // An empty set: no module contributes a value for this flag.
        return ImmutableSet.<Boolean>of();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return new ActivityRetainedComponentBuilderImpl(singletonC);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
        return new ServiceComponentBuilderImpl(singletonC);
    }
}
