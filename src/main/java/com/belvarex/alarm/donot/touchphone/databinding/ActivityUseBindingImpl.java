/*
 * Builds the use screen binding and links it to the binding of its included shimmer layout.
 * Invalidation, pending checks, lifecycle owner and execution are each passed on to the include
 * after this binding handles its own part. As a result, one call on the parent covers both
 * bindings.
 */
package com.belvarex.alarm.donot.touchphone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belvarex.alarm.donot.touchphone.R;

public class ActivityUseBindingImpl extends ActivityUseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The bindings array has 4 slots: 0 is the root, 1 is the tagged frAds, 2 is the include
        // and 3 is img_Back. setIncludes records that the view in slot 1 holds
        // ads_shimmer_native_permission, whose binding goes into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, new String[] {"ads_shimmer_native_permission"}, new int[] {2},
            new int[] {R.layout.ads_shimmer_native_permission});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_Back, 3);
    }

    private long mDirtyFlags = -1L;

    public ActivityUseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityUseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves local field 0 for the included binding, which is what onFieldChange
        // checks.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (com.belvarex.alarm.donot.touchphone.databinding.AdsShimmerNativePermissionBinding) bindings[2]);
        this.frAds.setTag(null);
        root.setTag(null);
        // Makes this binding the include's container, so the include's rebind requests are routed
        // through this binding instead of being scheduled separately.
        setContainedBinding(this.layoutShimmer);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 (0x2) is the full-invalidate bit, one past bit 0, which belongs to the
            // include's local field.
            mDirtyFlags = 0x2L;
        }
        // Marks the include dirty as well, because its flags are separate from these.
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
        // This binding's flags are clear, so the result depends only on whether the include still
        // has work.
        return layoutShimmer.hasPendingBindings();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner to the include as well, because it holds its own reference.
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
                // For localFieldId 0, 1L << 0 is 0x1, so the flags become 0x1 or, if a full
                // invalidate is pending, 0x3.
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
        // The include's pending work runs in the same pass as this binding's, after this binding's
        // flags are cleared.
        executeBindingsOn(layoutShimmer);
    }
}
