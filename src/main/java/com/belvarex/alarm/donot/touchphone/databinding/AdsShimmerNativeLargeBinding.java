/*
 * Gives typed access to the large native shimmer layout, whose root is the ShimmerFrameLayout.
 * inflate and bind return an instance, and the subclass passes that root to the constructor.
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
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Views of R.layout.ads_shimmer_native_large: its root shimmer.
 */
public abstract class AdsShimmerNativeLargeBinding extends ViewDataBinding {
  @NonNull
  public final ShimmerFrameLayout shimmerNativeLarge;

  /**
   * shimmerNativeLarge is the binding's root view, not a child of it.
   */
  public AdsShimmerNativeLargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShimmerFrameLayout shimmerNativeLarge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shimmerNativeLarge = shimmerNativeLarge;
  }

  /**
   * Inflates ads_shimmer_native_large with the default component. When attachToRoot is false, root
   * only supplies layout parameters.
   */
  @NonNull
  public static AdsShimmerNativeLargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.ads_shimmer_native_large, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached, with no parent.
   */
  @NonNull
  public static AdsShimmerNativeLargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Wraps a view already inflated from ads_shimmer_native_large. The cast holds only for that
   * layout.
   */
  public static AdsShimmerNativeLargeBinding bind(@NonNull View view) {
    return (AdsShimmerNativeLargeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.ads_shimmer_native_large);
  }
}
