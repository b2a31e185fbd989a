/*
 * Gives typed access to the views of the dialog_rating_app layout: three guidelines, two images, a
 * card, title and content text, a rating bar, a label, a feedback text box, and rate and later
 * buttons. Instances come from the static bind or inflate methods. These resolve the layout
 * through the data binding library and cast the result to this type. The short overloads fill in
 * DataBindingUtil's default component and defer to the deprecated ones. The concrete subclass
 * supplies each view reference from the mapped tree.
 */
package com.belvarex.alarm.donot.touchphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvarex.alarm.donot.touchphone.R;

public abstract class DialogRatingAppBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnLater;

    @NonNull
    public final TextView btnRate;

    /**
     * Field names mirror the layout ids, so this field follows the id creenRating exactly as
     * spelled there.
     */
    @NonNull
    public final CardView creenRating;

    @NonNull
    public final EditText editFeedback;

    /**
     * Guidelines are positioning helpers with nothing visible. They appear here only because they
     * carry ids.
     */
    @NonNull
    public final Guideline guideline1;

    @NonNull
    public final Guideline guideline2;

    @NonNull
    public final Guideline guideline3;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ImageView imgIcon;

    @NonNull
    public final RatingBar rtb;

    @NonNull
    public final TextView textbest;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTitle;

    /**
     * The subclass passes 0 for _localFieldCount since nothing is observed. The view parameters
     * run alphabetically by field name and do not follow slot numbers.
     */
    public DialogRatingAppBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnLater,
            TextView btnRate, CardView creenRating, EditText editFeedback, Guideline guideline1, Guideline guideline2,
            Guideline guideline3, ImageView imageView, ImageView imgIcon, RatingBar rtb, TextView textbest,
            TextView tvContent, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLater = btnLater;
        this.btnRate = btnRate;
        this.creenRating = creenRating;
        this.editFeedback = editFeedback;
        this.guideline1 = guideline1;
        this.guideline2 = guideline2;
        this.guideline3 = guideline3;
        this.imageView = imageView;
        this.imgIcon = imgIcon;
        this.rtb = rtb;
        this.textbest = textbest;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    public static DialogRatingAppBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogRatingAppBinding bind(@NonNull View view, @Nullable Object component) {
        // The unchecked cast needs the view to be the root of a dialog_rating_app layout.
        return (DialogRatingAppBinding)bind(component, view, R.layout.dialog_rating_app);
    }

    @NonNull
    public static DialogRatingAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogRatingAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root supplies only layout parameters and the views stay
        // detached.
        return (DialogRatingAppBinding)inflateInternal(inflater, R.layout.dialog_rating_app, root, attachToRoot, component);
    }

    @NonNull
    public static DialogRatingAppBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogRatingAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The null parent and false leave the inflated views detached, and the caller must attach
        // getRoot().
        return (DialogRatingAppBinding)inflateInternal(inflater, R.layout.dialog_rating_app, null, false, component);
    }
}
