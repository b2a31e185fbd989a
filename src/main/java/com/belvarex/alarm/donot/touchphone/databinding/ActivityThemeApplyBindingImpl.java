/*
 * Builds the ActivityThemeApplyBinding fields from a single mapBindings pass over a 9-slot array
 * and tracks pending work for itself and the included ads_shimmer_native_large binding. The static
 * tables place the included binding in slot 2 inside frAds (slot 1), the id-located views in slots
 * 3 to 8, and the root main in slot 0. A change reported by the child sets bit 0x1, and
 * invalidateAll resets the word to 0x2. executeBindings clears the word and forwards to the child.
 */
package com.belvarex.alarm.donot.touchphone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityThemeApplyBindingImpl extends ActivityThemeApplyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: the root, frAds, the included binding and six views located by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"ads_shimmer_native_large"},
            new int[] {2},
            new int[] {com.belvarex.alarm.donot.touchphone.R.layout.ads_shimmer_native_large});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.belvarex.alarm.donot.touchphone.R.id.imv_background, 3);
        sViewsWithIds.put(com.belvarex.alarm.donot.touchphone.R.id.layout_toolbar, 4);
        sViewsWithIds.put(com.belvarex.alarm.donot.touchphone.R.id.image_back, 5);
        sViewsWithIds.put(com.belvarex.alarm.donot.touchphone.R.id.shapeableImageView, 6);
        sViewsWithIds.put(com.belvarex.alarm.donot.touchphone.R.id.tv_apply, 7);
        sViewsWithIds.put(com.belvarex.alarm.donot.touchphone.R.id.relay_ads, 8);
    }
    /**
     * Every bit starts set; bit 0x1 records a child change and 0x2 records a full invalidation.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityThemeApplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * A local field count of 1 covers layoutShimmer, which is observed as localFieldId 0. Slot 0
     * supplies main, so the root view doubles as a field.
     */
    private ActivityThemeApplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (com.belvarex.alarm.donot.touchphone.databinding.AdsShimmerNativeLargeBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags that located frAds and the root main during mapping.
        this.frAds.setTag(null);
        // Links layoutShimmer to this binding as its container, so the child's rebind requests go
        // through this one.
        setContainedBinding(this.layoutShimmer);
        this.main.setTag(null);
        setRootTag(root);
        // Must come last, since invalidateAll uses layoutShimmer, which the super call assigns.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x2, so a pending 0x1 is replaced rather than kept. It then
     * invalidates the child and schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        layoutShimmer.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true when this binding's own flags are non-zero or the child reports pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutShimmer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Gives the included binding the same lifecycle owner as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutShimmer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Only localFieldId 0, the included binding, is handled; any other id changes nothing and
     * returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutShimmer((com.belvarex.alarm.donot.touchphone.databinding.AdsShimmerNativeLargeBinding) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 sets bit 0x1. For example, flags of 0x2 become 0x3, and hasPendingBindings stays
     * true until executeBindings clears them.
     */
    private boolean onChangeLayoutShimmer(com.belvarex.alarm.donot.touchphone.databinding.AdsShimmerNativeLargeBinding LayoutShimmer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Zeroes the flags first, then executes the child's pending bindings.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutShimmer);
    }
}
