/*
 * Builds the wallpaper dialog binding from an inflated view tree and keeps the library's rebind
 * bookkeeping, although the layout has no variables or expressions to bind. The public constructor
 * runs mapBindings over the tree, which places each id-tagged view into the array slot given by
 * sViewsWithIds, and the private constructor hands slots 1 to 3 to the superclass. From then on
 * the dirty flags only record that a rebind was requested, until executeBindings clears them.
 */
package com.belvarex.alarm.donot.touchphone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belvarex.alarm.donot.touchphone.R;

public class DialogApplyWallpaperBindingImpl extends DialogApplyWallpaperBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 of the bindings array is the root, so the ids start at 1, and mapBindings is told
        // 4 slots to cover the root plus three buttons.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.alert_lock_screen, 1);
        sViewsWithIds.put(R.id.alert_screen, 2);
        sViewsWithIds.put(R.id.lock_screen, 3);
    }

    /**
     * Starts with every bit set, so the binding reports pending work until its first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public DialogApplyWallpaperBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DialogApplyWallpaperBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.belvarex.alarm.donot.touchphone.ui.component.custom.CustomButtonView) bindings[1]
            , (com.belvarex.alarm.donot.touchphone.ui.component.custom.CustomButtonView) bindings[2]
            , (com.belvarex.alarm.donot.touchphone.ui.component.custom.CustomButtonView) bindings[3]);
        // Clears the layout tag that mapBindings relied on, then setRootTag stores this binding on
        // the root so it can be looked up from the view later.
        root.setTag(null);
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
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
