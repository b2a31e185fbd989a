/*
 * Per-activity dependency component that hands out builders for view-model, fragment and view
 * child components and supplies the view-model key set. The singleton and retained parents arrive
 * through the constructor and are passed unchanged to every child builder. The fragment and view
 * builders also receive this component as a third parent.
 */
package com.belvarex.alarm.donot.touchphone.app;

import com.google.common.collect.ImmutableSet;
import com.belvarex.alarm.donot.touchphone.ui.component.language.LanguageActivity;
import com.belvarex.alarm.donot.touchphone.ui.component.main.MainActivity;
import com.belvarex.alarm.donot.touchphone.ui.component.splash.SplashActivity;
import com.belvarex.alarm.donot.touchphone.ui.component.splash.SplashViewModel_HiltModules_KeyModule_ProvideFactory;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;

import java.util.Set;

public final class ActivityComponentImpl extends GlobalApp_HiltComponents.ActivityC {
    public final SingletonComponentImpl singletonC;

    public final ActivityRetainedComponentImpl activityRetainedC;

    /**
     * Self-reference, so child builders can be given this component in the same field-passing
     * style as the two parents.
     */
    public final ActivityComponentImpl activityC = this;

    public ActivityComponentImpl(SingletonComponentImpl singletonC,
                                 ActivityRetainedComponentImpl activityRetainedC) {
        this.singletonC = singletonC;
        this.activityRetainedC = activityRetainedC;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Pairs the one-key set from getViewModelKeys with a new view-model builder. Like
        // getViewModelComponentBuilder, that builder gets only the two parents and not this
        // activity component.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelComponentBuilderImpl(singletonC, activityRetainedC));
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
        return new ViewModelComponentBuilderImpl(singletonC, activityRetainedC);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
        return new FragmentComponentBuilderImpl(singletonC, activityRetainedC, activityC);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
        return new ViewComponentBuilderImpl(singletonC, activityRetainedC, activityC);
    }

    @Override
    public Set<String> getViewModelKeys() {
        // Holds exactly one key, the one provided for SplashViewModel. ImmutableSet cannot be
        // modified, so supporting another view model means extending this list.
        return ImmutableSet.<String>of(SplashViewModel_HiltModules_KeyModule_ProvideFactory.provide());
    }

    @Override
    public void injectLanguageActivity(LanguageActivity languageActivity) {
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
    }

    @Override
    public void injectSplashActivity(SplashActivity splashActivity) {
    }
}
