/*
 * Gives typed access to the permission screen's shimmer layout, whose root is the
 * ShimmerFrameLayout. ActivityUseBinding holds one of these as its include, and it is also
 * available on its own through inflate or bind.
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
 * Views of R.layout.ads_shimmer_native_permission: its root shimmer.
 */
public abstract class AdsShimmerNativePermissionBinding extends ViewDataBinding {
  @NonNull
  public final ShimmerFrameLayout shimmerNativePer;

  /**
   * shimmerNativePer is the same view as the binding's root.
   */
  public AdsShimmerNativePermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShimmerFrameLayout shimmerNativePer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shimmerNativePer = shimmerNativePer;
  }

  /**
   * Inflates ads_shimmer_native_permission with the default component. When attachToRoot is false,
   * root only supplies layout parameters.
   */
  @NonNull
  public static AdsShimmerNativePermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.ads_shimmer_native_permission, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, leaving the view detached.
   */
  @NonNull
  public static AdsShimmerNativePermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Wraps a view already inflated from ads_shimmer_native_permission. The cast holds only for that
   * layout.
   */
  public static AdsShimmerNativePermissionBinding bind(@NonNull View view) {
    return (AdsShimmerNativePermissionBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.ads_shimmer_native_permission);
  }
}
