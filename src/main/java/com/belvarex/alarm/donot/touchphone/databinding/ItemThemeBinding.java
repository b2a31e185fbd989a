/*
 * Holds the views of an item_theme row, with the included shimmer layout kept as its own binding,
 * AdsShimmerNativeLargeBinding. inflate builds the views from the layout with the default
 * DataBindingComponent, and bind attaches to a view already inflated from item_theme. The concrete
 * subclass passes in the views it found and fills the five final fields once, in the constructor.
 */
package com.belvarex.alarm.donot.touchphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvarex.alarm.donot.touchphone.R;

/**
 * Views of R.layout.item_theme: a theme row (layoutRoot) or an ad row (relayAds holding frAds).
 */
public abstract class ItemThemeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final ImageView imvTheme;

  @NonNull
  public final FrameLayout layoutRoot;

  @NonNull
  public final RelativeLayout relayAds;

  @NonNull
  public final AdsShimmerNativeLargeBinding shimmerAds;

  public ItemThemeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frAds, ImageView imvTheme, FrameLayout layoutRoot, RelativeLayout relayAds,
      AdsShimmerNativeLargeBinding shimmerAds) {
    // _localFieldCount is the number of observed fields the subclass tracks; ItemThemeBindingImpl
    // passes 1.
    super(_bindingComponent, _root, _localFieldCount);
    this.frAds = frAds;
    this.imvTheme = imvTheme;
    this.layoutRoot = layoutRoot;
    this.relayAds = relayAds;
    this.shimmerAds = shimmerAds;
  }

  @NonNull
  public static ItemThemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.item_theme, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemThemeBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back with no parent and unattached, so its layout_ attributes are not turned
    // into LayoutParams until it is added somewhere.
    return inflate(inflater, null, false);
  }

  public static ItemThemeBinding bind(@NonNull View view) {
    // If the view's root is already tagged with a binding, that binding is reused; otherwise one
    // is built for item_theme. Either way, the layout id is what makes the cast hold.
    return (ItemThemeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_theme);
  }
}
