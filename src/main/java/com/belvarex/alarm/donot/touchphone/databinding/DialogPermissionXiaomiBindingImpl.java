/*
 * Implements the binding for the dialog_permission_xiaomi layout. It maps the inflated tree into
 * five slots and passes the four text views to the base class. With no variables, expressions or
 * includes, the dirty flag only marks that a rebind was requested. executeBindings just clears
 * that flag.
 */
package com.belvarex.alarm.donot.touchphone.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belvarex.alarm.donot.touchphone.R;

public class DialogPermissionXiaomiBindingImpl extends DialogPermissionXiaomiBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags;

    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        // The layout has no includes, so mapBindings gets null.
        sIncludes = null;
        // Slot 0 is the root ConstraintLayout and slots 1 to 4 hold the id views. The constructor
        // reads them back in reverse, 4 down to 1, to match the base parameter order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_sub_title, 2);
        sViewsWithIds.put(R.id.tv_deny, 3);
        sViewsWithIds.put(R.id.tv_allow, 4);
    }

    public DialogPermissionXiaomiBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 5 covers slot 0 and the four id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DialogPermissionXiaomiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView)bindings[4], (TextView)bindings[3], (TextView)bindings[2],
                (TextView)bindings[1]);
        // -1 leaves every bit dirty until invalidateAll sets the single rebind bit.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (ConstraintLayout)bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Value 1 is the only flag bit used, and it means a full rebind.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L)
                return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id, since there are no variables to set.
        return true;
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so any change report is ignored.
        return false;
    }

    public void executeBindings() {
        // No expressions exist, so clearing the flag completes the pass.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
