/*
 * Gives typed access to the apply dialog's OK button on top of ViewDataBinding. An instance comes
 * from inflate or bind, and the subclass passes the button once.
 */
package com.belvarex.alarm.donot.touchphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvarex.alarm.donot.touchphone.R;

/**
 * Views of R.layout.dialog_apply: its OK button.
 */
public abstract class DialogApplyBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvOk;

  /**
   * Keeps the button found by the subclass. The subclass passes 0 as _localFieldCount.
   */
  public DialogApplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvOk = tvOk;
  }

  /**
   * Inflates dialog_apply with the default component. When attachToRoot is false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static DialogApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.dialog_apply, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached, which suits handing the view to a dialog that adds it itself.
   */
  @NonNull
  public static DialogApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Wraps a view already inflated from dialog_apply. The cast holds only for that layout.
   */
  public static DialogApplyBinding bind(@NonNull View view) {
    return (DialogApplyBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_apply);
  }
}
