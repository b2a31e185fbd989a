/*
 * Builds the alarm screen from saved preferences and lets the user silence it. initViews reads the
 * light-up switch, the chosen sound's animation and, in either alert mode, the last applied theme,
 * then starts the animation. onClickViews wires the one button, which stops ServiceDontTouch and
 * closes the screen.
 */
package com.belvarex.alarm.donot.touchphone.ui.component.alarm

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Build
import com.belvarex.alarm.donot.touchphone.R
import com.belvarex.alarm.donot.touchphone.app.AppConstants
import com.belvarex.alarm.donot.touchphone.databinding.ActivityAlarmBinding
import com.belvarex.alarm.donot.touchphone.service.ServiceDontTouch
import com.belvarex.alarm.donot.touchphone.ui.bases.BaseActivity
import com.belvarex.alarm.donot.touchphone.utils.ResourceConstants
import com.belvarex.alarm.donot.touchphone.utils.click

/**
 * Shown when the alarm goes off: the chosen sound's animation, or the applied theme in an alert
 * mode. Stop ends the service, and with it sound, flash and vibration.
 */
class AlarmActivity : BaseActivity<ActivityAlarmBinding>() {
    override val layoutActivity = R.layout.activity_alarm

    override fun initViews() {
        super.initViews()
        // The settings' light-up switch decides whether the alarm wakes the screen and shows over
        // the lock screen.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            val lightUp = prefs.getBoolean(AppConstants.ACTION_LIGHT_SCREEN, false)
            // setTurnScreenOn and setShowWhenLocked exist only from API 27, which is why they sit
            // inside the O_MR1 check, so older devices keep the default window behaviour.
            setTurnScreenOn(lightUp)
            setShowWhenLocked(lightUp)
        }
        // Falls back to the police animation when no sound was chosen; an alert theme below
        // replaces it.
        mBinding.lottieAnimationView.setAnimation(prefs.getInt("key_resource_anim", R.raw.anim_police))
        // An unset mode reads as an empty string and so never matches either alert mode.
        val mode = prefs.getString("key_mode_wallpaper", "")
        val theme = ResourceConstants.findThemeModel(prefs.getInt("key_background_last_theme", -1))
        // A theme whose background is -1 is skipped, keeping the sound's animation and the default
        // colors.
        if ((mode == AppConstants.MODE_ALERT || mode == AppConstants.MODE_ALERT_LOCK) && theme.background != -1) {
            mBinding.bgAlarm.setImageResource(theme.background)
            mBinding.lottieAnimationView.setAnimation(theme.animation)
            // Color.parseColor throws IllegalArgumentException if a theme's hex string is
            // malformed.
            mBinding.tvTitle.setTextColor(Color.parseColor(theme.hexTextColor))
            mBinding.buttonController.setTextColor(Color.parseColor(theme.hexTextColor))
            mBinding.buttonController.backgroundTintList =
                ColorStateList.valueOf(Color.parseColor(theme.hexPowerColor))
        }
        // Runs after the last setAnimation call, so in alert mode the theme's animation plays, not
        // the sound's.
        mBinding.lottieAnimationView.playAnimation()
    }

    override fun onClickViews() {
        super.onClickViews()
        mBinding.buttonController.click {
            // The service is stopped before the screen closes.
            stopService(Intent(this, ServiceDontTouch::class.java))
            finish()
        }
    }
}
