/*
 * Gives typed access to the four text views of the dialog_permission layout: title, subtitle, deny
 * and allow. Callers obtain an instance from the static bind or inflate methods. These resolve the
 * layout through the data binding library and cast the result to this type. Each short overload
 * passes DataBindingUtil's default component on to the deprecated overload that does the work. The
 * concrete subclass fills the fields from the mapped view tree.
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

public abstract class DialogPermissionBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvAllow;

    @NonNull
    public final TextView tvDeny;

    @NonNull
    public final TextView tvSubTitle;

    @NonNull
    public final TextView tvTitle;

    /**
     * Views arrive in the order tvAllow, tvDeny, tvSubTitle, tvTitle, which is not their slot
     * order. The subclass passes 0 for _localFieldCount because nothing is observed.
     */
    public DialogPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvAllow,
            TextView tvDeny, TextView tvSubTitle, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAllow = tvAllow;
        this.tvDeny = tvDeny;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
    }

    public static DialogPermissionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogPermissionBinding bind(@NonNull View view, @Nullable Object component) {
        // The unchecked cast holds only if the view is the root of a dialog_permission layout.
        return (DialogPermissionBinding)bind(component, view, R.layout.dialog_permission);
    }

    @NonNull
    public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only lends layout parameters and the views stay detached
        // from it.
        return (DialogPermissionBinding)inflateInternal(inflater, R.layout.dialog_permission, root, attachToRoot, component);
    }

    @NonNull
    public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The null parent and false leave the new views detached, so the caller must add getRoot()
        // to a parent.
        return (DialogPermissionBinding)inflateInternal(inflater, R.layout.dialog_permission, null, false, component);
    }
}
