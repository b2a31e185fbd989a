/*
 * Builds the fragment_clapping binding from an inflated tree and coordinates it with the included
 * shimmer_ads_small binding. mapBindings fills eight slots: the root, frAds as the include's
 * parent, the include's binding, and five id-tagged views. Invalidation, pending checks, execution
 * and the lifecycle owner are all passed down to shimmerAds.
 */
package com.belvarex.alarm.donot.touchphone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belvarex.alarm.donot.touchphone.R;

public class FragmentClappingBindingImpl extends FragmentClappingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // In setIncludes, 1 is the slot of the parent view, frAds, and 2 is the slot for the
        // include's binding; the id-tagged views then start at slot 3.
        sIncludes.setIncludes(1, new String[] {"shimmer_ads_small"}, new int[] {2},
            new int[] {R.layout.shimmer_ads_small});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.animationSound, 3);
        sViewsWithIds.put(R.id.image_disabled, 4);
        sViewsWithIds.put(R.id.recycle_sound, 5);
        sViewsWithIds.put(R.id.recycle_sound_2, 6);
        sViewsWithIds.put(R.id.text_status, 7);
    }

    private long mDirtyFlags = -1L;

    public FragmentClappingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentClappingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count for the observed include, field 0. Slots are cast in
        // field-name order, so the indexes run 3, 1, 4, 5, 6, 2, 7.
        super(bindingComponent, root, 1
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.belvarex.alarm.donot.touchphone.databinding.ShimmerAdsSmallBinding) bindings[2]
            , (android.widget.TextView) bindings[7]);
        this.frAds.setTag(null);
        root.setTag(null);
        setContainedBinding(this.shimmerAds);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is reserved for the include's field, so 0x2 is this binding's invalidate-all
            // bit; the include keeps its own flags and must be invalidated as well.
            mDirtyFlags = 0x2L;
        }
        shimmerAds.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // With no own flags set, the answer comes from the include, so a pending shimmer rebind
        // keeps this binding reported as pending.
        return shimmerAds.hasPendingBindings();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        shimmerAds.setLifecycleOwner(lifecycleOwner);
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
        // Runs the include's pending bindings here, since as a contained binding it routes its
        // rebind requests through this one.
        executeBindingsOn(shimmerAds);
    }
}
