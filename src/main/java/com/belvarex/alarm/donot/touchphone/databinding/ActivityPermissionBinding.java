/*
 * Gives typed access to the permission screen's switch and continue button on top of
 * ViewDataBinding. An instance comes from inflate or bind, and the subclass passes both views to
 * the constructor once.
 */
package com.belvarex.alarm.donot.touchphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvarex.alarm.donot.touchphone.R;

/**
 * Views of R.layout.activity_permission: the notification-permission switch and the continue button.
 */
public abstract class ActivityPermissionBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnContinue;

  @NonNull
  public final Switch swPermission;

  /**
   * Keeps the two views found by the subclass. _localFieldCount is the number of observed objects,
   * and the subclass passes 0.
   */
  public ActivityPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnContinue, Switch swPermission) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.swPermission = swPermission;
  }

  /**
   * Inflates activity_permission with the default component. When attachToRoot is false, root only
   * lends layout parameters.
   */
  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.activity_permission, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached, with no parent and no parent layout parameters.
   */
  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Wraps a view already inflated from activity_permission. The cast holds only for that layout.
   */
  public static ActivityPermissionBinding bind(@NonNull View view) {
    return (ActivityPermissionBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_permission);
  }
}
