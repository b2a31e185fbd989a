/*
 * Builds the onboarding binding from a single walk over the inflated tree. The walk fills slots by
 * id and by binding tag, and the slots are then passed to the parent as typed views. There are no
 * variables, so the invalidate, rebind and execute cycle only sets and clears the dirty flags.
 */
package com.belvarex.alarm.donot.touchphone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belvarex.alarm.donot.touchphone.R;

public class ActivityOnboardingBindingImpl extends ActivityOnboardingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // tvNext has no id, so it is absent here and is found by its binding tag in slot 1. Slot 0
        // is the root and the ids take slots 2 to 6, which gives the array size of 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_1, 2);
        sViewsWithIds.put(R.id.view_2, 3);
        sViewsWithIds.put(R.id.view_3, 4);
        sViewsWithIds.put(R.id.view_4, 5);
        sViewsWithIds.put(R.id.view_pager2, 6);
    }

    /**
     * Starts all set. The constructor's invalidateAll narrows it to 0x1, which stays until the
     * first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ActivityOnboardingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityOnboardingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]);
        // Clears the tag that marked tvNext for the tree walk, then the root's tag. Once the
        // fields are set, neither view keeps that marker, and setRootTag then stores this binding
        // on the root.
        this.tvNext.setTag(null);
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

    /**
     * Reports pending work while any flag bit remains. Only executeBindings returns the flags to
     * 0.
     */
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

    /**
     * Only clears the flags. No views change because the layout has no expressions.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
