/*
 * Gives typed access to the use screen: an ad frame, a back image and the binding of the shimmer
 * layout included in that frame. Instances come from inflate or bind, and the subclass supplies
 * all three once through the constructor.
 */
package com.belvarex.alarm.donot.touchphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvarex.alarm.donot.touchphone.R;

/**
 * Views of R.layout.activity_use. layoutShimmer is the binding of the shimmer include in frAds.
 */
public abstract class ActivityUseBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final ImageView imgBack;

  /**
   * A binding rather than a view. Its own root and shimmer field are reached through it.
   */
  @NonNull
  public final AdsShimmerNativePermissionBinding layoutShimmer;

  /**
   * _localFieldCount is 1 here because the subclass observes the included binding as one local
   * field.
   */
  public ActivityUseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frAds, ImageView imgBack, AdsShimmerNativePermissionBinding layoutShimmer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frAds = frAds;
    this.imgBack = imgBack;
    this.layoutShimmer = layoutShimmer;
  }

  /**
   * Inflates activity_use with the default component. When attachToRoot is false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static ActivityUseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.activity_use, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Wraps a view already inflated from activity_use. The cast holds only for that layout.
   */
  public static ActivityUseBinding bind(@NonNull View view) {
    return (ActivityUseBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_use);
  }
}
