/*
 * View-model component that creates SplashViewModel on demand. The constructor sets up one
 * SwitchingProvider with id 0, and getHiltViewModelMap exposes it under the view model's class
 * name. Each get on that provider constructs a new SplashViewModel.
 */
package com.belvarex.alarm.donot.touchphone.app;

import androidx.lifecycle.ViewModel;

import com.belvarex.alarm.donot.touchphone.ui.component.splash.SplashViewModel;
import com.google.common.collect.ImmutableMap;

import java.util.Map;

import javax.inject.Provider;

public final class ViewModelComponentImpl extends GlobalApp_HiltComponents.ViewModelC {
    public final SingletonComponentImpl singletonC;

    public final ActivityRetainedComponentImpl activityRetainedC;

    public final ViewModelComponentImpl viewModelC = this;

    /**
     * Assigned once in initialize, which the constructor calls, so it is set before the map is
     * read.
     */
    public Provider<SplashViewModel> splashViewModelProvider;

    public ViewModelComponentImpl(SingletonComponentImpl singletonC,
                                  ActivityRetainedComponentImpl activityRetainedC) {
        this.singletonC = singletonC;
        this.activityRetainedC = activityRetainedC;
        initialize();
    }

    private void initialize() {
        this.splashViewModelProvider = new SwitchingProvider<>(0);
    }

    /**
     * Keyed by the view model's class name, the same key that ActivityComponentImpl lists.
     */
    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
        // The raw cast widens Provider<SplashViewModel> to Provider<ViewModel> for the map, which
        // holds exactly one entry.
        return ImmutableMap.<String, Provider<ViewModel>>of("com.belvarex.alarm.donot.touchphone.ui.component.splash.SplashViewModel", ((Provider) splashViewModelProvider));
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
        private final int id;

        SwitchingProvider(int id) {
            this.id = id;
        }

        @SuppressWarnings("unchecked")
        @Override
        public T get() {
            switch (id) {
                case 0:
                    // Nothing is cached: every get returns a new SplashViewModel.
                    return (T) new SplashViewModel();
                default:
                    // Any id other than 0 fails with an AssertionError carrying that id.
                    throw new AssertionError(id);
            }
        }
    }
}
