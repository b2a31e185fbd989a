/*
 * Concrete binding for fragment_setting. A static table maps each view id to a slot, mapBindings
 * walks the inflated root once to fill a 32-slot array, and the private constructor hands the
 * slots to the base class fields. The layout declares no variables or observable fields, so the
 * binding cycle is only dirty-flag bookkeeping. invalidateAll sets a flag and schedules a rebind,
 * hasPendingBindings reports it, and executeBindings clears it without touching any view.
 */
package com.belvarex.alarm.donot.touchphone.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belvarex.alarm.donot.touchphone.R;

public class FragmentSettingBindingImpl extends FragmentSettingBinding {

    /**
     * No included layouts are tracked, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        // Slot 0 is the root itself, so id slots run from 1 to 31, which is why mapBindings is
        // asked for 32 slots. For example, R.id.btnDefault is put at 18, mapBindings stores that
        // view in bindings[18], and the private constructor casts bindings[18] to LinearLayout as
        // its first view argument, btnDefault.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lnLSensitivity, 1);
        sViewsWithIds.put(R.id.seekbar_sensitive, 2);
        sViewsWithIds.put(R.id.tr_flash, 3);
        sViewsWithIds.put(R.id.switch_light, 4);
        sViewsWithIds.put(R.id.ln_flash, 5);
        sViewsWithIds.put(R.id.radio_group_setting_flash, 6);
        sViewsWithIds.put(R.id.btnDefaultLight, 7);
        sViewsWithIds.put(R.id.tvDefaultLight, 8);
        sViewsWithIds.put(R.id.checkboxDefaultLight, 9);
        sViewsWithIds.put(R.id.btnDiscoMode, 10);
        sViewsWithIds.put(R.id.tvDiscoMode, 11);
        sViewsWithIds.put(R.id.checkboxDiscoMode, 12);
        sViewsWithIds.put(R.id.btnSOSMode, 13);
        sViewsWithIds.put(R.id.tvSOSMode, 14);
        sViewsWithIds.put(R.id.checkboxSOSMode, 15);
        sViewsWithIds.put(R.id.ln_vibrate, 16);
        sViewsWithIds.put(R.id.radio_group_setting_vibration, 17);
        sViewsWithIds.put(R.id.btnDefault, 18);
        sViewsWithIds.put(R.id.tvDefault, 19);
        sViewsWithIds.put(R.id.checkboxDefault, 20);
        sViewsWithIds.put(R.id.btnStrongVibration, 21);
        sViewsWithIds.put(R.id.tvStrongVibration, 22);
        sViewsWithIds.put(R.id.checkboxStrongVibration, 23);
        sViewsWithIds.put(R.id.btnHeartbeat, 24);
        sViewsWithIds.put(R.id.tvHeartbeat, 25);
        sViewsWithIds.put(R.id.checkboxHeartbeat, 26);
        sViewsWithIds.put(R.id.btnTicktock, 27);
        sViewsWithIds.put(R.id.tvTicktock, 28);
        sViewsWithIds.put(R.id.checkboxTicktock, 29);
        sViewsWithIds.put(R.id.lnLanguage, 30);
        sViewsWithIds.put(R.id.tvLanguage, 31);
    }

    /**
     * The root LinearLayout from slot 0; the base class has no field for it.
     */
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * The initializer sets every bit, but invalidateAll in the constructor replaces it with 1, so
     * a new binding reports pending bindings.
     */
    private long mDirtyFlags = -1L;

    /**
     * The slot array is built here because the private constructor needs it as an argument of the
     * this() call.
     */
    public FragmentSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }

    private FragmentSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[18], (LinearLayout) bindings[7], (LinearLayout) bindings[10], (LinearLayout) bindings[24], (LinearLayout) bindings[13], (LinearLayout) bindings[21], (LinearLayout) bindings[27], (RadioButton) bindings[20], (RadioButton) bindings[9], (RadioButton) bindings[12], (RadioButton) bindings[26], (RadioButton) bindings[15], (RadioButton) bindings[23], (RadioButton) bindings[29], (LinearLayout) bindings[5], (LinearLayout) bindings[1], (LinearLayout) bindings[30], (LinearLayout) bindings[16], (RadioGroup) bindings[6], (RadioGroup) bindings[17], (SeekBar) bindings[2], (Switch) bindings[4], (LinearLayout) bindings[3], (TextView) bindings[19], (TextView) bindings[8], (TextView) bindings[11], (TextView) bindings[25], (TextView) bindings[31], (TextView) bindings[14], (TextView) bindings[22], (TextView) bindings[28]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's plain tag once the slots are mapped; setRootTag then links this
        // binding to the root so it can be found from that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The binding's own lock guards mDirtyFlags in every method here that reads or writes it.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for later rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag counts as pending; only executeBindings resets it to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // With no variables declared, nothing is stored and true comes back for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        // Only clears the flags, because the layout has no expressions and so no view to update.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
