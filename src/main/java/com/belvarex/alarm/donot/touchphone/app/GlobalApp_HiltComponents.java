/*
 * Declares the app's Dagger component tree as nested abstract classes: SingletonC is the root
 * @Component, and every other class is a @Subcomponent bound to one Hilt scope. Each class chooses
 * its modules and the injector and entry-point interfaces it implements, which fixes what callers
 * may ask of it. ActivityComponentImpl and ActivityRetainedComponentImpl extend two of these
 * classes and supply the method bodies. In code the chain runs from SingletonC to
 * ActivityRetainedC to ActivityC, and ActivityComponentImpl makes the view-model, fragment and
 * view builders.
 */
package com.belvarex.alarm.donot.touchphone.app;

import com.belvarex.alarm.donot.touchphone.ui.component.clapping.DontTouchFragment_GeneratedInjector;
import com.belvarex.alarm.donot.touchphone.ui.component.language.LanguageActivity_GeneratedInjector;
import com.belvarex.alarm.donot.touchphone.ui.component.main.MainActivity_GeneratedInjector;
import com.belvarex.alarm.donot.touchphone.ui.component.main.fragment.ThemeFragment_GeneratedInjector;
import com.belvarex.alarm.donot.touchphone.ui.component.setting.SettingFragment_GeneratedInjector;
import com.belvarex.alarm.donot.touchphone.ui.component.splash.SplashActivity_GeneratedInjector;
import com.belvarex.alarm.donot.touchphone.ui.component.splash.SplashViewModel_HiltModules;

import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import java.util.Set;

import javax.inject.Singleton;

public final class GlobalApp_HiltComponents {
    /**
     * Private, because the class is only a namespace for the nested component types.
     */
    private GlobalApp_HiltComponents() {
    }

    /**
     * View-model component. BindsModule from SplashViewModel_HiltModules is installed here, while
     * its KeyModule sits in ActivityRetainedC, so adding a Hilt view model means changing both
     * module lists. Its builders are made from ActivityComponentImpl with only the singleton and
     * retained parents.
     */
    @Subcomponent(
            modules = {
                    HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
                    SplashViewModel_HiltModules.BindsModule.class
            }
    )
    @ViewModelScoped
    public abstract static class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    }

    /**
     * Service component with no modules or injectors of its own. SingletonC lists
     * ServiceCBuilderModule and implements ServiceComponentBuilderEntryPoint for it.
     */
    @Subcomponent
    @ServiceScoped
    public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    }

    /**
     * Activity component that implements the injectors for LanguageActivity, MainActivity and
     * SplashActivity, plus the entry points through which fragment and view builders are obtained.
     * Any new activity injected through Hilt needs its injector interface added to this implements
     * list.
     */
    @Subcomponent(
            modules = {
                    FragmentCBuilderModule.class,
                    ViewCBuilderModule.class,
                    HiltWrapper_ActivityModule.class,
                    HiltWrapper_DefaultViewModelFactories_ActivityModule.class
            }
    )
    @ActivityScoped
    public abstract static class ActivityC implements LanguageActivity_GeneratedInjector, MainActivity_GeneratedInjector, SplashActivity_GeneratedInjector, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
        // Redeclared abstract so ActivityComponentImpl must supply it; there it returns a new
        // builder on every call.
        @Override
        public abstract ViewModelComponentBuilder getViewModelComponentBuilder();

        // The KeySet qualifier marks this set as the list of Hilt view-model keys.
        // ActivityComponentImpl returns a single key, for SplashViewModel.
        @Override
        @HiltViewModelMap.KeySet
        public abstract Set<String> getViewModelKeys();
    }

    /**
     * View component for views tied to a fragment. FragmentC lists ViewWithFragmentCBuilderModule
     * and implements ViewWithFragmentComponentBuilderEntryPoint for it.
     */
    @Subcomponent
    @ViewScoped
    public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    }

    /**
     * Fragment component that implements the injectors for DontTouchFragment, ThemeFragment and
     * SettingFragment. ActivityComponentImpl creates its builder with the singleton, retained and
     * activity components as parents.
     */
    @Subcomponent(
            modules = {
                    ViewWithFragmentCBuilderModule.class
            }
    )
    @FragmentScoped
    public abstract static class FragmentC implements DontTouchFragment_GeneratedInjector, ThemeFragment_GeneratedInjector, SettingFragment_GeneratedInjector, FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
    }

    /**
     * Plain view component. ActivityComponentImpl makes its builder with the same three parents as
     * the fragment builder.
     */
    @Subcomponent
    @ViewScoped
    public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    }

    /**
     * Retained component. ActivityRetainedComponentImpl serves its lifecycle entry point from a
     * memoised provider and its ActivityComponentBuilderEntryPoint through
     * activityComponentBuilder.
     */
    @Subcomponent(
            modules = {
                    ActivityCBuilderModule.class,
                    ViewModelCBuilderModule.class,
                    HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
                    SplashViewModel_HiltModules.KeyModule.class
            }
    )
    @ActivityRetainedScoped
    public abstract static class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    }

    /**
     * Root component that gets injectGlobalApp from GlobalApp_GeneratedInjector, along with the
     * entry points for building retained and service components.
     * DaggerGlobalApp_HiltComponents_SingletonC builds it.
     */
    @Component(
            modules = {
                    ApplicationContextModule.class,
                    ActivityRetainedCBuilderModule.class,
                    ServiceCBuilderModule.class,
                    HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class
            }
    )
    @Singleton
    public abstract static class SingletonC implements GlobalApp_GeneratedInjector, FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent {
    }
}
