/*
 * Exposes typed references to the views of the dialog_loading_preset_2 layout: an ad container, a
 * Lottie loading animation, close and downloaded images, a download label, and the binding of an
 * included shimmer layout. Callers get an instance from the static bind or inflate methods. These
 * resolve the layout through the data binding library and cast the result to this type, so no view
 * is looked up by id by hand. Each short overload fills in DataBindingUtil's default component and
 * hands off to the deprecated overload that does the work.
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

import com.airbnb.lottie.LottieAnimationView;
import com.belvarex.alarm.donot.touchphone.R;

public abstract class DialogLoadingPreset2Binding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frAds;

    @NonNull
    public final LottieAnimationView imgAnimLoading;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivDownloaded;

    /**
     * Holds the binding object of an included layout, not a plain view. It has its own
     * invalidation and lifecycle, which the implementing subclass forwards to.
     */
    @NonNull
    public final AdsShimmerNativeLargeBinding shimmerAds;

    @NonNull
    public final TextView tvDownload;

    /**
     * _localFieldCount tells the base class how many observable local fields to track. The
     * subclass passes 1, for the included shimmer binding.
     */
    public DialogLoadingPreset2Binding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout frAds, LottieAnimationView imgAnimLoading, ImageView ivClose, ImageView ivDownloaded,
            AdsShimmerNativeLargeBinding shimmerAds, TextView tvDownload) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frAds = frAds;
        this.imgAnimLoading = imgAnimLoading;
        this.ivClose = ivClose;
        this.ivDownloaded = ivDownloaded;
        this.shimmerAds = shimmerAds;
        this.tvDownload = tvDownload;
    }

    public static DialogLoadingPreset2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogLoadingPreset2Binding bind(@NonNull View view, @Nullable Object component) {
        // The cast is unchecked, so the view passed in should be the root of an inflated
        // dialog_loading_preset_2 layout.
        return (DialogLoadingPreset2Binding)bind(component, view, R.layout.dialog_loading_preset_2);
    }

    @NonNull
    public static DialogLoadingPreset2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogLoadingPreset2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the new views are not
        // added to it.
        return (DialogLoadingPreset2Binding)inflateInternal(inflater, R.layout.dialog_loading_preset_2, root, attachToRoot, component);
    }

    @NonNull
    public static DialogLoadingPreset2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogLoadingPreset2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The null parent and false leave the inflated views detached, so the caller must add
        // getRoot() to a parent itself.
        return (DialogLoadingPreset2Binding)inflateInternal(inflater, R.layout.dialog_loading_preset_2, null, false, component);
    }
}
