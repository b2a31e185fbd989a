/*
 * Holds typed references to the three buttons of the dialog_apply_wallpaper layout and gives the
 * entry points that create them. Both inflate overloads go through inflateInternal with the
 * default binding component, while bind wraps a view tree that was already inflated.
 * DialogApplyWallpaperBindingImpl, the concrete subclass, finds the buttons in the tree and passes
 * them to the constructor here.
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
import com.belvarex.alarm.donot.touchphone.ui.component.custom.CustomButtonView;

/**
 * Views of R.layout.dialog_apply_wallpaper: the three wallpaper-mode buttons.
 */
public abstract class DialogApplyWallpaperBinding extends ViewDataBinding {
  @NonNull
  public final CustomButtonView alertLockScreen;

  @NonNull
  public final CustomButtonView alertScreen;

  @NonNull
  public final CustomButtonView lockScreen;

  /**
   * Stores the views the subclass found; _localFieldCount is how many observed fields the
   * superclass tracks, and the subclass passes 0 because this layout observes nothing.
   */
  public DialogApplyWallpaperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButtonView alertLockScreen, CustomButtonView alertScreen, CustomButtonView lockScreen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertLockScreen = alertLockScreen;
    this.alertScreen = alertScreen;
    this.lockScreen = lockScreen;
  }

  @NonNull
  public static DialogApplyWallpaperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates the layout and creates its binding in one step; when attachToRoot is false, root
    // only supplies layout parameters and the caller must add the returned root view itself.
    return inflateInternal(inflater, R.layout.dialog_apply_wallpaper, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogApplyWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_ attributes on the XML root are not applied; the caller
    // attaches the returned view.
    return inflate(inflater, null, false);
  }

  public static DialogApplyWallpaperBinding bind(@NonNull View view) {
    // Wraps a view already inflated from dialog_apply_wallpaper; the cast relies on the view
    // coming from that layout.
    return (DialogApplyWallpaperBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_apply_wallpaper);
  }
}
