/*
 * Gives the views of the fragment_changing layout as typed fields. Instances come from the inflate
 * overloads, which use inflateInternal with the default binding component, or from bind on a tree
 * that is already inflated. FragmentChangingBindingImpl finds the five views and passes them to
 * the constructor.
 */
package com.belvarex.alarm.donot.touchphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.belvarex.alarm.donot.touchphone.R;

/**
 * Views of R.layout.fragment_changing: the charging switch, its animations, background and icon.
 */
public abstract class FragmentChangingBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bgChanging;

  @NonNull
  public final Switch customSwitch;

  @NonNull
  public final ImageView imvChange;

  @NonNull
  public final LottieAnimationView ltvChanging;

  @NonNull
  public final LottieAnimationView ltvUnChanging;

  /**
   * Each argument must have the type the subclass casts its slot to; the subclass passes 0 for
   * _localFieldCount, since nothing in this layout is observed.
   */
  public FragmentChangingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bgChanging, Switch customSwitch, ImageView imvChange,
      LottieAnimationView ltvChanging, LottieAnimationView ltvUnChanging) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgChanging = bgChanging;
    this.customSwitch = customSwitch;
    this.imvChange = imvChange;
    this.ltvChanging = ltvChanging;
    this.ltvUnChanging = ltvUnChanging;
  }

  @NonNull
  public static FragmentChangingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // returned root.
    return inflateInternal(inflater, R.layout.fragment_changing, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChangingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's XML layout parameters are not applied until the
    // caller adds the view to a parent.
    return inflate(inflater, null, false);
  }

  public static FragmentChangingBinding bind(@NonNull View view) {
    return (FragmentChangingBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_changing);
  }
}
