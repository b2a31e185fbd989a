/*
 * Builds the dialog_back_detail binding and keeps the included shimmer binding in step with it.
 * mapBindings fills five slots: the root, frAds as the include's parent, the include's own
 * binding, and the two text views. Invalidation, pending checks, execution and the lifecycle owner
 * are all forwarded to layoutShimmer, so callers only drive this outer binding.
 */
package com.belvarex.alarm.donot.touchphone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belvarex.alarm.donot.touchphone.R;

public class DialogBackDetailBindingImpl extends DialogBackDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Slot 1 is frAds, the parent of the include, and the include's binding goes to slot 2;
        // IncludedLayouts(5) matches the five slots given to mapBindings.
        sIncludes.setIncludes(1, new String[] {"shimmer_ads_small"}, new int[] {2},
            new int[] {R.layout.shimmer_ads_small});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_back, 3);
        sViewsWithIds.put(R.id.tv_cancel, 4);
    }

    private long mDirtyFlags = -1L;

    public DialogBackDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DialogBackDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[1]
            , (com.belvarex.alarm.donot.touchphone.databinding.ShimmerAdsSmallBinding) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]);
        // frAds carries a binding tag because it holds the include; clearing it and the root's
        // layout tag leaves the root free for setRootTag to store this binding.
        this.frAds.setTag(null);
        root.setTag(null);
        // Registers the include as a contained binding, so a rebind the include requests is routed
        // through this binding rather than scheduled on its own.
        setContainedBinding(this.layoutShimmer);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 belongs to the include's field, set by onFieldChange, so the invalidate-all
            // flag here is bit 1 (0x2) instead of 0x1.
            mDirtyFlags = 0x2L;
        }
        layoutShimmer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // With no flags of its own, the result comes from the include, so a pending shimmer rebind
        // keeps this binding reported as pending.
        return layoutShimmer.hasPendingBindings();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutShimmer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the include; only a whole-object change (fieldId 0) dirties it.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutShimmer);
    }
}
