/*
 * Fragment-level component that sits under one activity component and keeps references to all
 * three ancestors. Its inject methods are empty, and its view-model factory is taken from the
 * activity component. Each request for a view builder starts a
 * ViewWithFragmentComponentBuilderImpl that carries this component as the fragment parent.
 */
package com.belvarex.alarm.donot.touchphone.app;

import com.belvarex.alarm.donot.touchphone.ui.component.clapping.DontTouchFragment;
import com.belvarex.alarm.donot.touchphone.ui.component.main.fragment.ThemeFragment;
import com.belvarex.alarm.donot.touchphone.ui.component.setting.SettingFragment;

import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public final class FragmentComponentImpl extends GlobalApp_HiltComponents.FragmentC {
    public final SingletonComponentImpl singletonC;

    public final ActivityRetainedComponentImpl activityRetainedC;

    public final ActivityComponentImpl activityC;

    /**
     * A self reference under the same name the child builders take, so this component passes
     * itself the same way its ancestors are passed.
     */
    public final FragmentComponentImpl fragmentC = this;

    public FragmentComponentImpl(SingletonComponentImpl singletonC,
                                 ActivityRetainedComponentImpl activityRetainedC,
                                 ActivityComponentImpl activityC) {
        this.singletonC = singletonC;
        this.activityRetainedC = activityRetainedC;
        this.activityC = activityC;
    }

    /**
     * The fragments have no injected members, so each inject method does nothing.
     */
    @Override
    public void injectDontTouchFragment(DontTouchFragment dontTouchFragment) {
    }

    @Override
    public void injectThemeFragment(ThemeFragment themeFragment) {
    }

    @Override
    public void injectSettingFragment(SettingFragment settingFragment) {
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Delegating means fragments and their activity get their view-model factory from one
        // source.
        return activityC.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
        // Returns a new builder on each call; the view still has to be set before build.
        return new ViewWithFragmentComponentBuilderImpl(singletonC, activityRetainedC, activityC, fragmentC);
    }
}
