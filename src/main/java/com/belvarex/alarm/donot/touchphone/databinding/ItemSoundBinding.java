/*
 * Holds the image and text views of the item_sound layout and provides inflate and bind entry
 * points built on inflateInternal and bind with the default binding component.
 * ItemSoundBindingImpl finds the two views and passes them to the constructor.
 */
package com.belvarex.alarm.donot.touchphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvarex.alarm.donot.touchphone.R;

/**
 * Views of R.layout.item_sound: a sound's icon and name.
 */
public abstract class ItemSoundBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageSound;

  @NonNull
  public final TextView textSound;

  public ItemSoundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageSound, TextView textSound) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageSound = imageSound;
    this.textSound = textSound;
  }

  @NonNull
  public static ItemSoundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the caller adds the
    // returned view.
    return inflateInternal(inflater, R.layout.item_sound, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSoundBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's XML layout parameters unapplied.
    return inflate(inflater, null, false);
  }

  public static ItemSoundBinding bind(@NonNull View view) {
    // The cast relies on the view being the root of an inflated item_sound tree.
    return (ItemSoundBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_sound);
  }
}
