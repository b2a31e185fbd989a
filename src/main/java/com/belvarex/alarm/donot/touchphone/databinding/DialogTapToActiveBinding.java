/*
 * Holds the single Lottie animation view of the dialog_tap_to_active layout and creates or wraps
 * the layout through the library's inflateInternal and bind helpers with the default binding
 * component. DialogTapToActiveBindingImpl finds the view and passes it to the constructor.
 */
package com.belvarex.alarm.donot.touchphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.belvarex.alarm.donot.touchphone.R;

/**
 * Views of R.layout.dialog_tap_to_active: the animation that arms the alarm when tapped.
 */
public abstract class DialogTapToActiveBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationSound;

  public DialogTapToActiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationSound) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationSound = animationSound;
  }

  @NonNull
  public static DialogTapToActiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates and binds in one step; with attachToRoot false, root only lends layout parameters
    // and the caller adds the returned root itself.
    return inflateInternal(inflater, R.layout.dialog_tap_to_active, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogTapToActiveBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters are not applied.
    return inflate(inflater, null, false);
  }

  public static DialogTapToActiveBinding bind(@NonNull View view) {
    return (DialogTapToActiveBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_tap_to_active);
  }
}
