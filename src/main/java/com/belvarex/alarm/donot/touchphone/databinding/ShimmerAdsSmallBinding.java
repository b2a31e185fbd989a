/*
 * Binding for shimmer_ads_small. Its one field is the layout's root, a ShimmerFrameLayout from the
 * Facebook shimmer library. inflate builds the layout with the default DataBindingComponent, with
 * or without a parent. bind attaches to a view already inflated from that layout, reusing any
 * binding tagged on its root.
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
 * Views of R.layout.shimmer_ads_small: its root shimmer.
 */
public abstract class ShimmerAdsSmallBinding extends ViewDataBinding {
  @NonNull
  public final ShimmerFrameLayout shimmerSmall;

  public ShimmerAdsSmallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShimmerFrameLayout shimmerSmall) {
    super(_bindingComponent, _root, _localFieldCount);
    // In ShimmerAdsSmallBindingImpl this is the root view itself, so getRoot() and shimmerSmall
    // refer to the same object.
    this.shimmerSmall = shimmerSmall;
  }

  @NonNull
  public static ShimmerAdsSmallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.shimmer_ads_small, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShimmerAdsSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ShimmerAdsSmallBinding bind(@NonNull View view) {
    return (ShimmerAdsSmallBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.shimmer_ads_small);
  }
}
