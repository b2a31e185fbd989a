/*
 * Starts the app's screens and returns the Intent it used. Each start method tags the intent with
 * the launching activity's simple class name under "key_tracking_screen_from", so the target can
 * tell where it came from. Every method except startThemeActivity clears the task and starts the
 * target as its new root, so the back stack holds only that screen. startThemeActivity instead
 * goes through a result launcher owned by the caller, so a result can come back.
 * addTrackingMoveScreen is a separate pass-through to the tracking helper.
 */
package com.belvarex.alarm.donot.touchphone.utils

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import com.belvarex.alarm.donot.touchphone.ui.component.language.LanguageActivity
import com.belvarex.alarm.donot.touchphone.ui.component.main.MainActivity
import com.belvarex.alarm.donot.touchphone.ui.component.onboarding.OnBoardingActivity
import com.belvarex.alarm.donot.touchphone.ui.component.permision.PermissionActivity
import com.belvarex.alarm.donot.touchphone.ui.component.splash.SplashActivity
import com.belvarex.alarm.donot.touchphone.ui.component.theme.ThemeApplyActivity

object Routes {
    /**
     * Only forwards both names to ITGTrackingHelper; none of the start methods below call it.
     */
    fun addTrackingMoveScreen(fromActivity: String, toActivity: String) {
        ITGTrackingHelper.fromScreenToScreen(fromActivity, toActivity)
    }

    fun startSplashActivity(
        fromActivity: Activity,
        bundle: Bundle? = null,
    ): Intent {
        val intent = Intent(
            fromActivity,
            SplashActivity::class.java
        )
        // NEW_TASK with CLEAR_TASK finishes every activity in the target task before
        // SplashActivity starts, so Back cannot return to the caller.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        intent.putExtra(
            "key_tracking_screen_from",
            fromActivity.javaClass.simpleName
        )
        // Extras are merged after the tracking key, so a bundle that also holds
        // "key_tracking_screen_from" overrides it.
        if (bundle != null) {
            intent.putExtras(bundle)
        }
        fromActivity.startActivity(intent)
        // The returned Intent has already been sent, so changing it now does not affect the
        // started activity.
        return intent

    }

    fun startOnBoardingActivity(
        fromActivity: Activity,
    ): Intent {
        val intent = Intent(
            fromActivity,
            OnBoardingActivity::class.java
        )
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        intent.putExtra(
            "key_tracking_screen_from",
            fromActivity.javaClass.simpleName
        )
        fromActivity.startActivity(intent)
        return intent
    }

    fun startPermissionActivity(
        fromActivity: Activity,
    ): Intent {
        val intent = Intent(
            fromActivity,
            PermissionActivity::class.java
        )
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        intent.putExtra(
            "key_tracking_screen_from",
            fromActivity.javaClass.simpleName
        )
        fromActivity.startActivity(intent)
        return intent
    }

    fun startLanguageActivity(
        fromActivity: Activity,
        bundle: Bundle? = null,
    ): Intent {
        val intent = Intent(
            fromActivity,
            LanguageActivity::class.java
        )
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        intent.putExtra(
            "key_tracking_screen_from",
            fromActivity.javaClass.simpleName
        )
        if (bundle != null) {
            intent.putExtras(bundle)
        }
        fromActivity.startActivity(intent)
        return intent
    }

    fun startMainActivity(
        fromActivity: Activity,
    ): Intent {
        val intent = Intent(
            fromActivity,
            MainActivity::class.java
        )
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        intent.putExtra(
            "key_tracking_screen_from",
            fromActivity.javaClass.simpleName
        )
        fromActivity.startActivity(intent)
        return intent
    }

    /**
     * Unlike the other routes, no task flags are set: ThemeApplyActivity stacks on top of the
     * caller, and its result goes to the callback registered with result.
     */
    fun startThemeActivity(
        fromActivity: Activity,
        background: Int,
        result: ActivityResultLauncher<Intent>,
        ): Intent {
        val intent = Intent(
            fromActivity,
            ThemeApplyActivity::class.java
        )
        intent.putExtra(
            "key_tracking_screen_from",
            fromActivity.javaClass.simpleName
        )
        // background is passed as an Int under "key_background" for ThemeApplyActivity to read.
        intent.putExtra(
            "key_background", background
        )
        result.launch(intent)
        return intent
    }

}
