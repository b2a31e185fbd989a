/*
 * Holds typed, non-null references to the 31 views with ids in the fragment_setting layout. It
 * also offers static entry points that either inflate that layout or wrap a view already built
 * from it. Every inflate overload ends in ViewDataBinding.inflateInternal, and every bind overload
 * in ViewDataBinding.bind, each with R.layout.fragment_setting, so callers get an instance without
 * naming a concrete class. The fields are final and set once by the constructor, so a binding's
 * view references never change after creation.
 */
package com.belvarex.alarm.donot.touchphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvarex.alarm.donot.touchphone.R;

public abstract class FragmentSettingBinding extends ViewDataBinding {
  /**
   * The btn, checkbox and tv fields come in named sets (Default, DefaultLight, DiscoMode,
   * Heartbeat, SOSMode, StrongVibration, Ticktock), each with one LinearLayout, one RadioButton
   * and one TextView; tvLanguage is the only TextView without a matching button and radio button.
   */
  @NonNull
  public final LinearLayout btnDefault;

  @NonNull
  public final LinearLayout btnDefaultLight;

  @NonNull
  public final LinearLayout btnDiscoMode;

  @NonNull
  public final LinearLayout btnHeartbeat;

  @NonNull
  public final LinearLayout btnSOSMode;

  @NonNull
  public final LinearLayout btnStrongVibration;

  @NonNull
  public final LinearLayout btnTicktock;

  @NonNull
  public final RadioButton checkboxDefault;

  @NonNull
  public final RadioButton checkboxDefaultLight;

  @NonNull
  public final RadioButton checkboxDiscoMode;

  @NonNull
  public final RadioButton checkboxHeartbeat;

  @NonNull
  public final RadioButton checkboxSOSMode;

  @NonNull
  public final RadioButton checkboxStrongVibration;

  @NonNull
  public final RadioButton checkboxTicktock;

  @NonNull
  public final LinearLayout lnFlash;

  @NonNull
  public final LinearLayout lnLSensitivity;

  @NonNull
  public final LinearLayout lnLanguage;

  @NonNull
  public final LinearLayout lnVibrate;

  @NonNull
  public final RadioGroup radioGroupSettingFlash;

  @NonNull
  public final RadioGroup radioGroupSettingVibration;

  @NonNull
  public final SeekBar seekbarSensitive;

  @NonNull
  public final Switch switchLight;

  @NonNull
  public final LinearLayout trFlash;

  @NonNull
  public final TextView tvDefault;

  @NonNull
  public final TextView tvDefaultLight;

  @NonNull
  public final TextView tvDiscoMode;

  @NonNull
  public final TextView tvHeartbeat;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvSOSMode;

  @NonNull
  public final TextView tvStrongVibration;

  @NonNull
  public final TextView tvTicktock;

  /**
   * Only stores the views, which arrive in field-declaration order and must already be cast to the
   * right types; _localFieldCount tells the base class how many observable fields to track, and
   * the subclass in this package passes 0.
   */
  public FragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnDefault, LinearLayout btnDefaultLight, LinearLayout btnDiscoMode,
      LinearLayout btnHeartbeat, LinearLayout btnSOSMode, LinearLayout btnStrongVibration,
      LinearLayout btnTicktock, RadioButton checkboxDefault, RadioButton checkboxDefaultLight,
      RadioButton checkboxDiscoMode, RadioButton checkboxHeartbeat, RadioButton checkboxSOSMode,
      RadioButton checkboxStrongVibration, RadioButton checkboxTicktock, LinearLayout lnFlash,
      LinearLayout lnLSensitivity, LinearLayout lnLanguage, LinearLayout lnVibrate,
      RadioGroup radioGroupSettingFlash, RadioGroup radioGroupSettingVibration,
      SeekBar seekbarSensitive, Switch switchLight, LinearLayout trFlash, TextView tvDefault,
      TextView tvDefaultLight, TextView tvDiscoMode, TextView tvHeartbeat, TextView tvLanguage,
      TextView tvSOSMode, TextView tvStrongVibration, TextView tvTicktock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDefault = btnDefault;
    this.btnDefaultLight = btnDefaultLight;
    this.btnDiscoMode = btnDiscoMode;
    this.btnHeartbeat = btnHeartbeat;
    this.btnSOSMode = btnSOSMode;
    this.btnStrongVibration = btnStrongVibration;
    this.btnTicktock = btnTicktock;
    this.checkboxDefault = checkboxDefault;
    this.checkboxDefaultLight = checkboxDefaultLight;
    this.checkboxDiscoMode = checkboxDiscoMode;
    this.checkboxHeartbeat = checkboxHeartbeat;
    this.checkboxSOSMode = checkboxSOSMode;
    this.checkboxStrongVibration = checkboxStrongVibration;
    this.checkboxTicktock = checkboxTicktock;
    this.lnFlash = lnFlash;
    this.lnLSensitivity = lnLSensitivity;
    this.lnLanguage = lnLanguage;
    this.lnVibrate = lnVibrate;
    this.radioGroupSettingFlash = radioGroupSettingFlash;
    this.radioGroupSettingVibration = radioGroupSettingVibration;
    this.seekbarSensitive = seekbarSensitive;
    this.switchLight = switchLight;
    this.trFlash = trFlash;
    this.tvDefault = tvDefault;
    this.tvDefaultLight = tvDefaultLight;
    this.tvDiscoMode = tvDiscoMode;
    this.tvHeartbeat = tvHeartbeat;
    this.tvLanguage = tvLanguage;
    this.tvSOSMode = tvSOSMode;
    this.tvStrongVibration = tvStrongVibration;
    this.tvTicktock = tvTicktock;
  }

  /**
   * Uses the default binding component and goes through the two-argument overload, which inflates
   * with no parent, so the returned root gets no layout params from a container.
   */
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing the container lets the inflater build layout params for it, while attachToRoot false
   * leaves adding the view to the caller; the default component is filled in here.
   */
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.fragment_setting through inflateInternal with the given component; the
   * component-free overloads reach this method with DataBindingUtil's default.
   */
  @NonNull
  @Deprecated
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form with root null and attachToRoot false, which is the path the
   * one-argument inflate takes.
   */
  @NonNull
  @Deprecated
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_setting, with the default component, by delegating
   * to the two-argument bind.
   */
  public static FragmentSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout id so the library knows which binding to build for the view, then casts the
   * result to this type.
   */
  @Deprecated
  public static FragmentSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSettingBinding)bind(component, view, R.layout.fragment_setting);
  }
}
