/*
 * Implements the rating dialog binding. It maps the inflated tree into fourteen slots, casts
 * thirteen of them into the base class's view fields, and keeps the root ConstraintLayout
 * privately. The layout has no variables, expressions or includes. So the dirty flag only records
 * that a rebind was requested, and executeBindings merely clears it.
 */
package com.belvarex.alarm.donot.touchphone.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belvarex.alarm.donot.touchphone.R;

public class DialogRatingAppBindingImpl extends DialogRatingAppBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags;

    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        // The layout has no included layouts, so null is passed on to mapBindings.
        sIncludes = null;
        // Slot 0 is the root, and slots 1 to 13 follow the ids below. For example, btnLater is
        // slot 13 and becomes the constructor's first view argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline1, 1);
        sViewsWithIds.put(R.id.guideline2, 2);
        sViewsWithIds.put(R.id.guideline3, 3);
        sViewsWithIds.put(R.id.imageView, 4);
        sViewsWithIds.put(R.id.imgIcon, 5);
        sViewsWithIds.put(R.id.creenRating, 6);
        sViewsWithIds.put(R.id.tvTitle, 7);
        sViewsWithIds.put(R.id.tvContent, 8);
        sViewsWithIds.put(R.id.rtb, 9);
        sViewsWithIds.put(R.id.textbest, 10);
        sViewsWithIds.put(R.id.editFeedback, 11);
        sViewsWithIds.put(R.id.btnRate, 12);
        sViewsWithIds.put(R.id.btnLater, 13);
    }

    public DialogRatingAppBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 14 is the root slot plus thirteen id slots, and it must stay one above the
        // highest index listed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private DialogRatingAppBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type declared in the layout at that id, otherwise
        // construction throws ClassCastException.
        super(bindingComponent, root, 0, (TextView)bindings[13], (TextView)bindings[12], (CardView)bindings[6],
                (EditText)bindings[11], (Guideline)bindings[1], (Guideline)bindings[2], (Guideline)bindings[3],
                (ImageView)bindings[4], (ImageView)bindings[5], (RatingBar)bindings[9], (TextView)bindings[10],
                (TextView)bindings[8], (TextView)bindings[7]);
        // Starts fully dirty, and invalidateAll then narrows the flag to its one rebind bit.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (ConstraintLayout)bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Value 1 is the single flag bit, meaning a full rebind is due.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L)
                return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variable id and stores nothing, as the layout declares no variables.
        return true;
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never mark this binding dirty.
        return false;
    }

    public void executeBindings() {
        // Without expressions to evaluate, resetting the flag is all a rebind does.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
