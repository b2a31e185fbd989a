/*
 * Registers SplashViewModel with Hilt's view model lookup. One module binds the class into the map
 * under its fully qualified name, and the other adds that same name to the key set. The two
 * strings must match exactly for the lookup to find the binding.
 */
package com.belvarex.alarm.donot.touchphone.ui.component.splash;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = SplashViewModel.class
)
public final class SplashViewModel_HiltModules {
  /**
   * Never instantiated; it only groups the two modules.
   */
  private SplashViewModel_HiltModules() {
  }

  /**
   * Puts SplashViewModel into the view model map, keyed by its class name.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.belvarex.alarm.donot.touchphone.ui.component.splash.SplashViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SplashViewModel vm);
  }

  /**
   * Adds the same class name to the key set, which tells Hilt's factory to build this view model.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.belvarex.alarm.donot.touchphone.ui.component.splash.SplashViewModel";
    }
  }
}
