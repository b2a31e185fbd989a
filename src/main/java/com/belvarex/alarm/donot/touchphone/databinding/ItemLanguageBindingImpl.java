/*
 * Concrete binding for item_language. Four ids are registered at slots 1 to 4, mapBindings fills a
 * 5-slot array with the ConstraintLayout root in slot 0, and the constructor casts each slot into
 * the base class fields. The binding has no variables, so its rebind cycle only sets and clears a
 * dirty flag.
 */
package com.belvarex.alarm.donot.touchphone.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belvarex.alarm.donot.touchphone.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ItemLanguageBindingImpl extends ItemLanguageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        // The slot order differs from the constructor's argument order: container is slot 1, but
        // checkboxLanguage, the first argument, is slot 4, so bindings[4] is what gets cast to
        // CheckBox.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.img_language, 2);
        sViewsWithIds.put(R.id.tv_title_language, 3);
        sViewsWithIds.put(R.id.checkbox_language, 4);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ItemLanguageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemLanguageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CheckBox) bindings[4], (ConstraintLayout) bindings[1], (CircleImageView) bindings[2], (TextView) bindings[3]);
        // The root in slot 0 is a separate ConstraintLayout from container in slot 1, and the base
        // class has no field for it.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
