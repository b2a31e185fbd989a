/*
 * Gives typed access to the main screen's views on top of the data binding library's
 * ViewDataBinding. Callers get an instance from inflate or bind, and the concrete subclass
 * supplies every view to the constructor once. Because each field is final, a binding always
 * refers to the views it was built with. To reach a different view tree, make a new binding.
 */
package com.belvarex.alarm.donot.touchphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvarex.alarm.donot.touchphone.R;

/**
 * Views of R.layout.activity_main: the toolbar, the fragment frame and the home, theme and charging tabs.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnHowToUse;

  @NonNull
  public final TextView charging;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final TextView home;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageSetting;

  @NonNull
  public final LinearLayout tabLayoutparent;

  @NonNull
  public final TextView textToolbar;

  @NonNull
  public final TextView textToolbar1;

  @NonNull
  public final TextView theme;

  /**
   * Keeps the views the subclass has already found. _localFieldCount tells the base class how many
   * observed objects to track, and the subclass passes 0 because this layout observes nothing.
   */
  public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnHowToUse, TextView charging, FrameLayout frameContainer, TextView home,
      ImageView imageBack, ImageView imageSetting, LinearLayout tabLayoutparent,
      TextView textToolbar, TextView textToolbar1, TextView theme) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHowToUse = btnHowToUse;
    this.charging = charging;
    this.frameContainer = frameContainer;
    this.home = home;
    this.imageBack = imageBack;
    this.imageSetting = imageSetting;
    this.tabLayoutparent = tabLayoutparent;
    this.textToolbar = textToolbar;
    this.textToolbar1 = textToolbar1;
    this.theme = theme;
  }

  /**
   * Inflates activity_main through the default binding component. When attachToRoot is false, root
   * only supplies layout parameters and the new view is not added to it.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Shorthand that inflates with no parent, so the root view gets no parent layout parameters and
   * stays detached until the caller adds it.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Wraps a view that was already inflated from activity_main. The cast holds only for a view of
   * that layout.
   */
  public static ActivityMainBinding bind(@NonNull View view) {
    return (ActivityMainBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_main);
  }
}
