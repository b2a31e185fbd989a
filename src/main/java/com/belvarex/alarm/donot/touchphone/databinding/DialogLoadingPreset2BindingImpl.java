/*
 * Implements the loading dialog binding. It maps the inflated view tree into a seven-slot array,
 * hands those slots to the base class, and keeps a dirty-flag word that records when bindings are
 * due. The layout declares no variables or expressions, so executeBindings only clears the flags
 * and runs the included shimmer binding. Invalidation, the pending check and lifecycle owner
 * changes are all passed on to that included binding so the two stay in step.
 */
package com.belvarex.alarm.donot.touchphone.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.airbnb.lottie.LottieAnimationView;
import com.belvarex.alarm.donot.touchphone.R;

public class DialogLoadingPreset2BindingImpl extends DialogLoadingPreset2Binding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags;

    @NonNull
    private final LinearLayout mboundView0;

    static {
        // There are seven slots. Slot 0 is the root LinearLayout, slot 1 the ad FrameLayout, and
        // slot 2 the included shimmer layout, registered as sitting inside slot 1. Slots 3 to 6
        // are the id views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, new String[] {"ads_shimmer_native_large"}, new int[] {2}, new int[] {R.layout.ads_shimmer_native_large});
        // Views with ids but no expressions are found by id and stored at these array indexes. The
        // constructor's casts depend on this exact numbering.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 3);
        sViewsWithIds.put(R.id.img_anim_loading, 4);
        sViewsWithIds.put(R.id.iv_downloaded, 5);
        sViewsWithIds.put(R.id.tv_download, 6);
    }

    public DialogLoadingPreset2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and fills the array. Its size, 7, must be the highest
        // slot index plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private DialogLoadingPreset2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (FrameLayout)bindings[1], (LottieAnimationView)bindings[4],
                (ImageView)bindings[3], (ImageView)bindings[5], (AdsShimmerNativeLargeBinding)bindings[2],
                (TextView)bindings[6]);
        // Starts with every bit set until invalidateAll narrows it to the full-rebind bit.
        this.mDirtyFlags = -1L;
        // Clears the layout marker tag on this view so the tag is left free.
        this.frAds.setTag(null);
        this.mboundView0 = (LinearLayout)bindings[0];
        this.mboundView0.setTag(null);
        // Registers the included binding as a child of this one, so its rebind requests are routed
        // through this binding.
        setContainedBinding(this.shimmerAds);
        // Stores this binding as the root's tag, which is how DataBindingUtil.getBinding finds it
        // later.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 (value 2) means a full rebind. Bit 0 (value 1) is set only by
            // onChangeShimmerAds.
            this.mDirtyFlags = 2L;
        }
        this.shimmerAds.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work while this binding or the included one still has dirty state.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L)
                return true;
        }
        if (this.shimmerAds.hasPendingBindings())
            return true;
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout has no variables, so any id is accepted and nothing is stored.
        return true;
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included shimmer binding, the single observed field matching the
        // count of 1 passed to the base constructor.
        switch (localFieldId) {
            case 0:
                return onChangeShimmerAds((AdsShimmerNativeLargeBinding)object, fieldId);
        }
        return false;
    }

    private boolean onChangeShimmerAds(AdsShimmerNativeLargeBinding ShimmerAds, int fieldId) {
        // Only field id 0 marks this binding dirty; any other field id is ignored and returns
        // false.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so its observers follow the same lifecycle.
        this.shimmerAds.setLifecycleOwner(lifecycleOwner);
    }

    public void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the child runs, so a change that arrives during
            // executeBindingsOn sets fresh flags and is not lost.
            this.mDirtyFlags = 0L;
        }
        // Runs the included binding's pending work, if any, as part of this pass.
        executeBindingsOn(this.shimmerAds);
    }
}
