/*
 * Gives typed access to the four views of the alarm screen layout. Callers get an instance by
 * inflating the layout or by binding an existing view. Both routes pass through the default
 * DataBindingComponent and the app mapper, which returns ActivityAlarmBindingImpl, the class that
 * fills these fields.
 */
package com.belvarex.alarm.donot.touchphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.belvarex.alarm.donot.touchphone.R;

/**
 * Views of R.layout.activity_alarm: the theme background and animation, the title and the stop button.
 */
public abstract class ActivityAlarmBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgAlarm;

  @NonNull
  public final TextView buttonController;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final TextView tvTitle;

  /**
   * The fields are final and set only here, so the views stay the same for the binding's lifetime.
   */
  public ActivityAlarmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bgAlarm, TextView buttonController, LottieAnimationView lottieAnimationView,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgAlarm = bgAlarm;
    this.buttonController = buttonController;
    this.lottieAnimationView = lottieAnimationView;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityAlarmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.activity_alarm, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  public static ActivityAlarmBinding bind(@NonNull View view) {
    // The view must be a root of this layout still tagged "layout/activity_alarm_0". In the
    // mapper, a null tag throws RuntimeException and any other tag throws
    // IllegalArgumentException.
    return (ActivityAlarmBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_alarm);
  }
}
