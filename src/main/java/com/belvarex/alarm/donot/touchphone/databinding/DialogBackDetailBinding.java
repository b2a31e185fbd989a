/*
 * Holds typed references to the dialog_back_detail views, with the included shimmer layout exposed
 * as its own binding object rather than as a view. The inflate overloads create the tree through
 * inflateInternal with the default binding component, and bind wraps a tree that already exists.
 * DialogBackDetailBindingImpl collects the views and the include's binding and supplies them to
 * the constructor.
 */
package com.belvarex.alarm.donot.touchphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvarex.alarm.donot.touchphone.R;

/**
 * Views of R.layout.dialog_back_detail. layoutShimmer is the binding of the shimmer include in frAds.
 */
public abstract class DialogBackDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final ShimmerAdsSmallBinding layoutShimmer;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvCancel;

  /**
   * The include arrives as a binding, so its views are reached through layoutShimmer; the subclass
   * passes 1 for _localFieldCount because that include is observed as field 0.
   */
  public DialogBackDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frAds, ShimmerAdsSmallBinding layoutShimmer, TextView tvBack, TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frAds = frAds;
    this.layoutShimmer = layoutShimmer;
    this.tvBack = tvBack;
    this.tvCancel = tvCancel;
  }

  @NonNull
  public static DialogBackDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.dialog_back_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogBackDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogBackDetailBinding bind(@NonNull View view) {
    return (DialogBackDetailBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_back_detail);
  }
}
