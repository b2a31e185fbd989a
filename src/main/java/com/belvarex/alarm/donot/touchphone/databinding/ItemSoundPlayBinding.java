/*
 * Holds the single image view of item_sound_play. The binding is created either by inflating the
 * layout through inflateInternal with the default binding component, or by wrapping an already
 * inflated tree with bind.
 */
package com.belvarex.alarm.donot.touchphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvarex.alarm.donot.touchphone.R;

/**
 * Views of R.layout.item_sound_play: a sound's icon.
 */
public abstract class ItemSoundPlayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageSoundPlay;

  /**
   * _localFieldCount comes from the caller, and the superclass uses it to size its tracking of
   * observed fields.
   */
  public ItemSoundPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageSoundPlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageSoundPlay = imageSoundPlay;
  }

  @NonNull
  public static ItemSoundPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // returned root.
    return inflateInternal(inflater, R.layout.item_sound_play, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSoundPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's XML layout parameters are not applied.
    return inflate(inflater, null, false);
  }

  public static ItemSoundPlayBinding bind(@NonNull View view) {
    return (ItemSoundPlayBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_sound_play);
  }
}
