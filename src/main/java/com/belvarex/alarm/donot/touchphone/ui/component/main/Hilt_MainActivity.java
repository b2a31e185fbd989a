/*
 * Base for the main activity that lazily creates its Hilt activity component and injects the
 * activity's members once. The constructor registers a context-available listener. inject() casts
 * the component to the MainActivity entry point and injects through it, guarded by a flag. The
 * default ViewModel factory is wrapped so Hilt-provided ViewModels can be created, with the
 * superclass factory as the fallback.
 */
package com.belvarex.alarm.donot.touchphone.ui.component.main;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.belvarex.alarm.donot.touchphone.ui.bases.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import listeners.InjectOnContextAvailableListener;

/**
 * Generated extension for Hilt that handles the heavy lifting of creating and managing a
 * Hilt component associated with an Android activity.
 */
public abstract class Hilt_MainActivity<VB extends ViewDataBinding> extends BaseActivity<VB> implements GeneratedComponentManagerHolder {
  /**
   * Assigned only inside componentManager() under componentManagerLock; volatile so readers
   * outside the lock see the finished object.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Flipped before injecting, so a second inject() call, including one made during injection,
   * returns immediately.
   */
  private boolean injected = false;

  public Hilt_MainActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Passes 1 where Hilt_LanguageActivity passes 0 to the same listener class.
    this.addOnContextAvailableListener(new InjectOnContextAvailableListener(Hilt_MainActivity.this, 1));
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((MainActivity_GeneratedInjector) generatedComponent()).injectMainActivity(UnsafeCasts.<MainActivity>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // The second null check stops two threads that both passed the first check from creating
        // two managers.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
