/*
 * Holds typed, final references to the views of the activity_play_sound layout. These include an
 * image view pair, a RecyclerView, a Lottie animation view, three switches, a seek bar, several
 * text views and frame layouts, and the binding of an included layout. The constructor fills each
 * field once, so every reference stays fixed for the life of the binding. Each static bind and
 * inflate overload ends in a ViewDataBinding helper called with R.layout.activity_play_sound.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent(), and each
 * result is cast to this abstract type.
 */
package com.belvarex.alarm.donot.touchphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.belvarex.alarm.donot.touchphone.R;

public abstract class ActivityPlaySoundBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnApply;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final FrameLayout frBanner;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView imgPlayPause;

  /**
   * This is a plain View found by its id, not a nested binding; the included shimmer layout is
   * exposed through shimmerAds instead.
   */
  @NonNull
  public final View include;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayoutCompat llBanner;

  @NonNull
  public final LinearLayout lnSound;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final RecyclerView rcvSound;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final SeekBar seekbarVolume;

  /**
   * This holds a binding object rather than a view, so its views are reached through the binding
   * and getRoot(); the subclass registers it as a child of this binding.
   */
  @NonNull
  public final ShimmerAdsSmallBinding shimmerAds;

  @NonNull
  public final Switch switchFlash;

  @NonNull
  public final Switch switchSound;

  @NonNull
  public final Switch switchVibrate;

  @NonNull
  public final LinearLayout trFlash;

  @NonNull
  public final LinearLayout trSound;

  @NonNull
  public final LinearLayout trVibration;

  @NonNull
  public final TextView tv15s;

  @NonNull
  public final TextView tv1m;

  @NonNull
  public final TextView tv2m;

  @NonNull
  public final TextView tv30s;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvNameAudio;

  @NonNull
  public final TextView tvVolume;

  /**
   * _localFieldCount tells the base class how many observed slots to reserve, and the subclass
   * passes 1 for shimmerAds. The views arrive already cast and are matched only by position.
   * Swapping two arguments of the same type, such as two of the TextView labels, still compiles
   * but wires the wrong views.
   */
  public ActivityPlaySoundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnApply, CardView cardview, FrameLayout frAds, FrameLayout frBanner,
      AppCompatImageView imgBack, AppCompatImageView imgPlayPause, View include, View line,
      LinearLayoutCompat llBanner, LinearLayout lnSound, LottieAnimationView lottieView,
      RecyclerView rcvSound, RelativeLayout rlTop, SeekBar seekbarVolume,
      ShimmerAdsSmallBinding shimmerAds, Switch switchFlash, Switch switchSound,
      Switch switchVibrate, LinearLayout trFlash, LinearLayout trSound, LinearLayout trVibration,
      TextView tv15s, TextView tv1m, TextView tv2m, TextView tv30s, TextView tvDuration,
      TextView tvNameAudio, TextView tvVolume) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
    this.cardview = cardview;
    this.frAds = frAds;
    this.frBanner = frBanner;
    this.imgBack = imgBack;
    this.imgPlayPause = imgPlayPause;
    this.include = include;
    this.line = line;
    this.llBanner = llBanner;
    this.lnSound = lnSound;
    this.lottieView = lottieView;
    this.rcvSound = rcvSound;
    this.rlTop = rlTop;
    this.seekbarVolume = seekbarVolume;
    this.shimmerAds = shimmerAds;
    this.switchFlash = switchFlash;
    this.switchSound = switchSound;
    this.switchVibrate = switchVibrate;
    this.trFlash = trFlash;
    this.trSound = trSound;
    this.trVibration = trVibration;
    this.tv15s = tv15s;
    this.tv1m = tv1m;
    this.tv2m = tv2m;
    this.tv30s = tv30s;
    this.tvDuration = tvDuration;
    this.tvNameAudio = tvNameAudio;
    this.tvVolume = tvVolume;
  }

  /**
   * Wraps a view that is already inflated; it must be the root of an activity_play_sound
   * hierarchy.
   */
  public static ActivityPlaySoundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout parameters, and with attachToRoot true the new hierarchy is also added to
   * root, as in LayoutInflater.inflate.
   */
  @NonNull
  public static ActivityPlaySoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is handed to the base bind unchanged, including when it is null.
   */
  @Deprecated
  public static ActivityPlaySoundBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPlaySoundBinding)bind(component, view, R.layout.activity_play_sound);
  }

  @Deprecated
  @NonNull
  public static ActivityPlaySoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityPlaySoundBinding)inflateInternal(inflater, R.layout.activity_play_sound, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the root view gets no container-derived
   * layout parameters until a caller adds getRoot() somewhere.
   */
  @NonNull
  public static ActivityPlaySoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The one-argument inflate delegates here, doing the same parentless inflation with an explicit
   * component.
   */
  @Deprecated
  @NonNull
  public static ActivityPlaySoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityPlaySoundBinding)inflateInternal(inflater, R.layout.activity_play_sound, null, false, component);
  }
}
