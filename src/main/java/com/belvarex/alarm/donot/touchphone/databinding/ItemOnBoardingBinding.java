/*
 * Holds the views of the item_on_boarding layout: an ad frame, a guide image, two texts and a
 * nested binding. It also offers static ways to inflate the layout or wrap a view built from it.
 * All inflate overloads end in ViewDataBinding.inflateInternal and all bind overloads in
 * ViewDataBinding.bind with R.layout.item_on_boarding. DataBindingUtil's default component is used
 * when none is given.
 */
package com.belvarex.alarm.donot.touchphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvarex.alarm.donot.touchphone.R;

public abstract class ItemOnBoardingBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final ImageView imgGuide;

  /**
   * Unlike the other fields, this one is a binding, not a view: the views of the included shimmer
   * layout are reached through its own fields, and its root sits inside this item's view
   * hierarchy.
   */
  @NonNull
  public final AdsShimmerNativeFullScreenOnboardingBinding shimmerAds;

  @NonNull
  public final TextView tvSubText;

  @NonNull
  public final TextView tvSubTitle;

  public ItemOnBoardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frAds, ImageView imgGuide, AdsShimmerNativeFullScreenOnboardingBinding shimmerAds,
      TextView tvSubText, TextView tvSubTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frAds = frAds;
    this.imgGuide = imgGuide;
    this.shimmerAds = shimmerAds;
    this.tvSubText = tvSubText;
    this.tvSubTitle = tvSubTitle;
  }

  @NonNull
  public static ItemOnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing the parent lets the inflater create layout params for it, and attachToRoot false
   * leaves adding the view to the caller.
   */
  @NonNull
  public static ItemOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOnBoardingBinding>inflateInternal(inflater, R.layout.item_on_boarding, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, which is the path the one-argument inflate
    // takes; the caller must add the returned root to a hierarchy.
    return ViewDataBinding.<ItemOnBoardingBinding>inflateInternal(inflater, R.layout.item_on_boarding, null, false, component);
  }

  public static ItemOnBoardingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOnBoardingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemOnBoardingBinding)bind(component, view, R.layout.item_on_boarding);
  }
}
