/*
 * Binding for loading_dialog. It has no view fields and no variables, so it is used only to
 * inflate the layout or attach to one already inflated. inflate uses the default
 * DataBindingComponent, and bind reuses a binding already tagged on the root or builds a new one
 * for loading_dialog.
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

/**
 * Views of R.layout.loading_dialog; the code reads none of them.
 */
public abstract class LoadingDialogBinding extends ViewDataBinding {
  public LoadingDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LoadingDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.loading_dialog, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root; the caller adds getRoot() wherever the dialog content belongs.
    return inflate(inflater, null, false);
  }

  public static LoadingDialogBinding bind(@NonNull View view) {
    return (LoadingDialogBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.loading_dialog);
  }
}
