/*
 * Exposes the single VideoLayout view of the activity_splash layout as a final field that the
 * constructor sets once. The static bind and inflate overloads all funnel into the ViewDataBinding
 * helpers with R.layout.activity_splash. When no component is given, they fill in
 * DataBindingUtil.getDefaultComponent(), and they cast each result to this abstract type.
 */
package com.belvarex.alarm.donot.touchphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvarex.alarm.donot.touchphone.R;

import egolabsapps.basicodemine.videolayout.VideoLayout;

public abstract class ActivitySplashBinding extends ViewDataBinding {
  @NonNull
  public final VideoLayout videoLayout;

  /**
   * The subclass passes 0 for _localFieldCount because this binding observes nothing.
   */
  public ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VideoLayout videoLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoLayout = videoLayout;
  }

  /**
   * The view must be the root of an already inflated activity_splash hierarchy.
   */
  public static ActivitySplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySplashBinding)bind(component, view, R.layout.activity_splash);
  }

  @Deprecated
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivitySplashBinding)inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a
   * container.
   */
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivitySplashBinding)inflateInternal(inflater, R.layout.activity_splash, null, false, component);
  }
}
