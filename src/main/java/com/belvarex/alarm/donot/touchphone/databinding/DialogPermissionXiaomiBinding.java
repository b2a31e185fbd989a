/*
 * Gives typed access to the title, subtitle, deny and allow text views of the
 * dialog_permission_xiaomi layout. Instances come from the static bind or inflate methods. These
 * ask the data binding library to bind or inflate that layout and cast the result to this type.
 * The short overloads supply DataBindingUtil's default component and delegate to the deprecated
 * overloads. The concrete subclass provides the view references after mapping the tree.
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

public abstract class DialogPermissionXiaomiBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvAllow;

    @NonNull
    public final TextView tvDeny;

    @NonNull
    public final TextView tvSubTitle;

    @NonNull
    public final TextView tvTitle;

    /**
     * The subclass passes the views in the order tvAllow, tvDeny, tvSubTitle, tvTitle, and passes
     * 0 for _localFieldCount because the layout observes nothing.
     */
    public DialogPermissionXiaomiBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvAllow,
            TextView tvDeny, TextView tvSubTitle, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAllow = tvAllow;
        this.tvDeny = tvDeny;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
    }

    public static DialogPermissionXiaomiBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogPermissionXiaomiBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of a dialog_permission_xiaomi layout.
        return (DialogPermissionXiaomiBinding)bind(component, view, R.layout.dialog_permission_xiaomi);
    }

    @NonNull
    public static DialogPermissionXiaomiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogPermissionXiaomiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only provides layout parameters and the inflated views are
        // not added to it.
        return (DialogPermissionXiaomiBinding)inflateInternal(inflater, R.layout.dialog_permission_xiaomi, root, attachToRoot, component);
    }

    @NonNull
    public static DialogPermissionXiaomiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogPermissionXiaomiBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The null parent and false mean the views are inflated detached, and the caller places
        // getRoot() itself.
        return (DialogPermissionXiaomiBinding)inflateInternal(inflater, R.layout.dialog_permission_xiaomi, null, false, component);
    }
}
