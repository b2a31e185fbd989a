/*
 * Fills the ActivityPlaySoundBinding fields from a single pass over the inflated
 * activity_play_sound hierarchy and keeps a dirty-flag word for itself and its included
 * shimmer_ads_small binding. The static tables tell mapBindings where each view lands in a 29-slot
 * array. The private constructor casts those slots into the superclass fields, clears the locating
 * tags, links the included binding and schedules a first rebind. A change reported by the included
 * binding sets a bit that hasPendingBindings reports. executeBindings then clears the flags and
 * forwards execution to the child, since it has nothing else to evaluate here.
 */
package com.belvarex.alarm.donot.touchphone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityPlaySoundBindingImpl extends ActivityPlaySoundBinding {

    /**
     * The only include entry: the view in slot 1 (frAds) contains shimmer_ads_small, and its
     * binding is stored in slot 4.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        sIncludes.setIncludes(1, 
            new String[] {"shimmer_ads_small"},
            new int[] {4},
            new int[] {com.belvarex.alarm.donot.touchphone.R.layout.shimmer_ads_small});
        // Maps view ids to slots 3 and 5 through 28. Slots 0, 1 and 2 are absent because those
        // views are located by tags, which the constructor later clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.belvarex.alarm.donot.touchphone.R.id.include, 3);
        sViewsWithIds.put(com.belvarex.alarm.donot.touchphone.R.id.rlTop, 5);
        sViewsWithIds.put(com.belvarex.alarm.donot.touchphone.R.id.img_Back, 6);
        sViewsWithIds.put(com.belvarex.alarm.donot.touchphone.R.id.tvNameAudio, 7);
        sViewsWithIds.put(com.belvarex.alarm.donot.touchphone.R.id.btn_apply, 8);
        sViewsWithIds.put(com.belvarex.alarm.donot.touchphone.R.id.lottie_view, 9);
        sViewsWithIds.put(com.belvarex.alarm.donot.touchphone.R.id.img_PlayPause, 10);
        sViewsWithIds.put(com.belvarex.alarm.donot.touchphone.R.id.rcvSound, 11);
        sViewsWithIds.put(com.belvarex.alarm.donot.touchphone.R.id.cardview, 12);
        sViewsWithIds.put(com.belvarex.alarm.donot.touchphone.R.id.ln_sound, 13);
        sViewsWithIds.put(com.belvarex.alarm.donot.touchphone.R.id.tr_flash, 14);
        sViewsWithIds.put(com.belvarex.alarm.donot.touchphone.R.id.switch_flash, 15);
        sViewsWithIds.put(com.belvarex.alarm.donot.touchphone.R.id.tr_vibration, 16);
        sViewsWithIds.put(com.belvarex.alarm.donot.touchphone.R.id.switch_vibrate, 17);
        sViewsWithIds.put(com.belvarex.alarm.donot.touchphone.R.id.tr_sound, 18);
        sViewsWithIds.put(com.belvarex.alarm.donot.touchphone.R.id.switch_sound, 19);
        sViewsWithIds.put(com.belvarex.alarm.donot.touchphone.R.id.tv_volume, 20);
        sViewsWithIds.put(com.belvarex.alarm.donot.touchphone.R.id.seekbar_volume, 21);
        sViewsWithIds.put(com.belvarex.alarm.donot.touchphone.R.id.tv_duration, 22);
        sViewsWithIds.put(com.belvarex.alarm.donot.touchphone.R.id.tv_15s, 23);
        sViewsWithIds.put(com.belvarex.alarm.donot.touchphone.R.id.tv_30s, 24);
        sViewsWithIds.put(com.belvarex.alarm.donot.touchphone.R.id.tv_1m, 25);
        sViewsWithIds.put(com.belvarex.alarm.donot.touchphone.R.id.tv_2m, 26);
        sViewsWithIds.put(com.belvarex.alarm.donot.touchphone.R.id.line, 27);
        sViewsWithIds.put(com.belvarex.alarm.donot.touchphone.R.id.ll_banner, 28);
    }
    /**
     * Starts with every bit set, and the constructor's invalidateAll narrows it to 0x2. Bit 0x1
     * marks a change in the included binding and 0x2 marks a full invalidation.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * The root ConstraintLayout from slot 0; this class uses it only to clear its tag.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks root once and returns the array that the private constructor unpacks. The
     * count 29 must equal the highest slot, 28, plus one.
     */
    public ActivityPlaySoundBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    /**
     * The literal 1 is the local field count: shimmerAds is observed as localFieldId 0, which
     * onFieldChange handles. Each bindings[i] cast must match the widget type in the layout, or a
     * ClassCastException is thrown here.
     */
    private ActivityPlaySoundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[27]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[28]
            , (android.widget.LinearLayout) bindings[13]
            , (com.airbnb.lottie.LottieAnimationView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.SeekBar) bindings[21]
            , (com.belvarex.alarm.donot.touchphone.databinding.ShimmerAdsSmallBinding) bindings[4]
            , (android.widget.Switch) bindings[15]
            , (android.widget.Switch) bindings[19]
            , (android.widget.Switch) bindings[17]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[20]
            );
        // Clears the tags that located frAds, frBanner and the root during mapping, so those views
        // carry no leftover tag values.
        this.frAds.setTag(null);
        this.frBanner.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the included binding to this one as its container, so rebind requests from the
        // child are routed through this binding.
        setContainedBinding(this.shimmerAds);
        // Stores this binding on the root view, so a later lookup on that view finds this instance
        // instead of binding again.
        setRootTag(root);
        // Must come last, because invalidateAll touches shimmerAds, which is assigned only by the
        // super call.
        invalidateAll();
    }

    /**
     * Overwrites the flags with exactly 0x2, so a pending 0x1 becomes 0x2. It then invalidates the
     * child and schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        shimmerAds.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding's own flags are non-zero or the included binding has pending
     * work; the child is checked outside the lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (shimmerAds.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Forwards the owner so the included binding follows the same lifecycle as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        shimmerAds.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Accepts any variable id and value and returns true without storing anything.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * localFieldId 0 is the included shimmerAds binding; any other id returns false and leaves the
     * flags unchanged.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeShimmerAds((com.belvarex.alarm.donot.touchphone.databinding.ShimmerAdsSmallBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change to the whole object, sets bit 0x1 and returns true. For example,
     * flags of 0 become 0x1, so hasPendingBindings turns true.
     */
    private boolean onChangeShimmerAds(com.belvarex.alarm.donot.touchphone.databinding.ShimmerAdsSmallBinding ShimmerAds, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Zeroes the flags under the lock before forwarding, so a change reported while the child
     * executes sets a new bit rather than being erased afterwards.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(shimmerAds);
    }
}
