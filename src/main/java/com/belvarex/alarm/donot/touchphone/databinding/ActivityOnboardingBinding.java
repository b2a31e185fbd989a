/*
 * Gives typed access to the onboarding screen's views on top of ViewDataBinding: a ViewPager2,
 * four plain views and a text button. Instances come from inflate or bind, and the subclass sets
 * each final field once in the constructor.
 */
package com.belvarex.alarm.donot.touchphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.belvarex.alarm.donot.touchphone.R;

/**
 * Views of R.layout.activity_onboarding: the page pager, the four page dots and the next button (tagged, it has no id).
 */
public abstract class ActivityOnboardingBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvNext;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Keeps the views the subclass found. view1 to view4 are typed as plain View, so callers only
   * get generic View methods on them.
   */
  public ActivityOnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvNext, View view1, View view2, View view3, View view4, ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNext = tvNext;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.viewPager2 = viewPager2;
  }

  /**
   * Inflates activity_onboarding with the default component. When attachToRoot is false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.activity_onboarding, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root stays detached and has no parent layout parameters.
   */
  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Wraps a view that was already inflated from activity_onboarding. The cast holds only for that
   * layout.
   */
  public static ActivityOnboardingBinding bind(@NonNull View view) {
    return (ActivityOnboardingBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_onboarding);
  }
}
