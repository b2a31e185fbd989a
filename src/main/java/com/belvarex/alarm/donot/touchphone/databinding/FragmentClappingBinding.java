/*
 * Gives the views of fragment_clapping as typed fields, with the included shimmer layout exposed
 * as its own binding object rather than as a view. The inflate overloads build the tree through
 * inflateInternal with the default binding component, and bind wraps an existing tree.
 * FragmentClappingBindingImpl collects the views and the include's binding and hands them to the
 * constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.belvarex.alarm.donot.touchphone.R;

/**
 * Views of R.layout.fragment_clapping. shimmerAds is the binding of the shimmer_ads_small include in frAds.
 */
public abstract class FragmentClappingBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationSound;

  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final ImageView imageDisabled;

  @NonNull
  public final RecyclerView recycleSound;

  @NonNull
  public final RecyclerView recycleSound2;

  @NonNull
  public final ShimmerAdsSmallBinding shimmerAds;

  @NonNull
  public final TextView textStatus;

  /**
   * Argument order follows the field names, not the slots: the subclass passes slot 3 first for
   * animationSound and slot 1 for frAds. A new view must therefore be added here and in that call
   * at the same position.
   */
  public FragmentClappingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationSound, FrameLayout frAds, ImageView imageDisabled,
      RecyclerView recycleSound, RecyclerView recycleSound2, ShimmerAdsSmallBinding shimmerAds,
      TextView textStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationSound = animationSound;
    this.frAds = frAds;
    this.imageDisabled = imageDisabled;
    this.recycleSound = recycleSound;
    this.recycleSound2 = recycleSound2;
    this.shimmerAds = shimmerAds;
    this.textStatus = textStatus;
  }

  @NonNull
  public static FragmentClappingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_clapping, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentClappingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters are not applied.
    return inflate(inflater, null, false);
  }

  public static FragmentClappingBinding bind(@NonNull View view) {
    return (FragmentClappingBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_clapping);
  }
}
