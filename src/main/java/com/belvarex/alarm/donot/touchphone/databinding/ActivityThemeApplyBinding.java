/*
 * Holds final references to the views of the activity_theme_apply layout. These include two image
 * views, a shapeable image view, a text view, two constraint layouts (main is the root), a frame
 * layout and a relative layout, and the binding of an included layout. The constructor sets each
 * field once. The static bind and inflate overloads delegate to the ViewDataBinding helpers with
 * R.layout.activity_theme_apply and use DataBindingUtil.getDefaultComponent() when no component is
 * passed. They cast each result to this abstract type.
 */
package com.belvarex.alarm.donot.touchphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.belvarex.alarm.donot.touchphone.R;

public abstract class ActivityThemeApplyBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imvBackground;

  /**
   * This holds a nested binding rather than a view, and its views are reached through it. The
   * subclass registers it as a child so it is invalidated and executed along with this binding.
   */
  @NonNull
  public final AdsShimmerNativeLargeBinding layoutShimmer;

  @NonNull
  public final ConstraintLayout layoutToolbar;

  /**
   * Filled from slot 0, so this is the layout's root view, the same view getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RelativeLayout relayAds;

  @NonNull
  public final ShapeableImageView shapeableImageView;

  @NonNull
  public final TextView tvApply;

  /**
   * Arguments are matched only by position, and the two ImageView and two ConstraintLayout
   * parameters share types, so swapping either pair compiles but binds the wrong views.
   */
  public ActivityThemeApplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frAds, ImageView imageBack, ImageView imvBackground,
      AdsShimmerNativeLargeBinding layoutShimmer, ConstraintLayout layoutToolbar,
      ConstraintLayout main, RelativeLayout relayAds, ShapeableImageView shapeableImageView,
      TextView tvApply) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frAds = frAds;
    this.imageBack = imageBack;
    this.imvBackground = imvBackground;
    this.layoutShimmer = layoutShimmer;
    this.layoutToolbar = layoutToolbar;
    this.main = main;
    this.relayAds = relayAds;
    this.shapeableImageView = shapeableImageView;
    this.tvApply = tvApply;
  }

  /**
   * The view must be the root of an already inflated activity_theme_apply hierarchy.
   */
  public static ActivityThemeApplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityThemeApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityThemeApplyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityThemeApplyBinding)bind(component, view, R.layout.activity_theme_apply);
  }

  @Deprecated
  @NonNull
  public static ActivityThemeApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityThemeApplyBinding)inflateInternal(inflater, R.layout.activity_theme_apply, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a
   * container itself.
   */
  @NonNull
  public static ActivityThemeApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityThemeApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityThemeApplyBinding)inflateInternal(inflater, R.layout.activity_theme_apply, null, false, component);
  }
}
