/*
 * Covers arming and disarming the motion alarm from the home tab's DontTouchFragment. home()
 * builds MainActivity and waits a second. On first launch a dialog appears, and its animationSound
 * view arms the service and stores KEY_SHOW_CASE. Later launches skip the dialog, and the status
 * text toggles the service instead. While armed, the status shows the tap-to-deactivate string;
 * while disarmed, it shows tap-to-activate. Without the notification permission, arming opens
 * PermissionActivity instead.
 */
package com.belvarex.alarm.donot.touchphone.ui.component.clapping

import android.Manifest
import android.app.Application
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Looper
import android.preference.PreferenceManager
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.belvarex.alarm.donot.touchphone.R
import com.belvarex.alarm.donot.touchphone.app.AppConstants
import com.belvarex.alarm.donot.touchphone.service.ServiceDontTouch
import com.belvarex.alarm.donot.touchphone.ui.component.main.MainActivity
import com.belvarex.alarm.donot.touchphone.ui.component.permision.PermissionActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DontTouchFragmentTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val prefs = PreferenceManager.getDefaultSharedPreferences(app)
    /**
     * Shown while the service is armed, because a tap would then deactivate it.
     */
    private val armed = app.getString(R.string.txt_tap_to_deactive)
    private val disarmed = app.getString(R.string.txt_tap_to_active)

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    private fun home() = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }.dontTouchFragment
    private fun status(f: DontTouchFragment) = f.mBinding.textStatus.text.toString()
    private fun tapDialog() { ShadowDialog.getLatestDialog().findViewById<View>(R.id.animationSound)!!.performClick(); idle() }
    private fun tapStatus(f: DontTouchFragment) { f.mBinding.textStatus.performClick(); idle() }

    @Test
    fun firstTapArmsForegroundServiceAndNotificationTapDisarms() {
        // With the permission granted, arming goes ahead instead of opening the permission screen.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val f = home()
        tapDialog()
        val started = shadowOf(app).nextStartedService
        assertEquals(ServiceDontTouch::class.java.name, started.component!!.className)
        assertEquals(armed, status(f))
        // The first-launch dialog counts as done only when arming succeeds; compare the
        // permission-denied test, where the key stays false.
        assertTrue(prefs.getBoolean(AppConstants.KEY_SHOW_CASE, false))

        // The service is built from the intent the fragment started, so startCommand runs as if
        // the system had delivered it.
        val service = Robolectric.buildService(ServiceDontTouch::class.java, started).create().startCommand(0, 1)
        val shadow = shadowOf(service.get())
        assertEquals(AppConstants.NOTIFICATON_ID, shadow.lastForegroundNotificationId)
        // Tapping the foreground notification stops the service. destroy() then ends it, so the
        // fragment can see it gone.
        shadow.lastForegroundNotification.contentIntent.send(); idle()
        assertEquals(ServiceDontTouch::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
        service.destroy(); idle()
        assertEquals(disarmed, status(f))
        tapStatus(f)
        assertEquals(ServiceDontTouch::class.java.name, shadowOf(app).nextStartedService.component!!.className)
        assertEquals(armed, status(f))
    }

    @Test
    fun soundInterstitialMutesTheAlarmWhileShownAndRestoresItBeforeTheDetailScreen() {
        prefs.edit().putBoolean(AppConstants.KEY_SHOW_CASE, true).putInt("key_volume_state", 6).apply()
        val f = home()
        // A bare player is set as the service's static player. The finally block clears it, so
        // later tests do not find it.
        val player = MediaPlayer().also { ServiceDontTouch.mediaPlayer = it }
        try {
            val ad = DetailInterCallback(f, 2)
            ad.onInterstitialShow()
            // The alarm is muted while the interstitial shows.
            assertEquals(0f, shadowOf(player).leftVolume)
            ad.onNextAction()
            val max = app.getSystemService(AudioManager::class.java)!!.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
            // Before the detail screen opens, the volume returns to the saved step: 6 / max.
            assertEquals(6f / max, shadowOf(player).leftVolume)
            val detail = shadowOf(f.requireActivity()).nextStartedActivityForResult.intent
            // The detail screen opens for a result at the position the ad was shown for.
            assertEquals(2, detail.getIntExtra("KEY_SEND_POSITION", -1))
        } finally {
            ServiceDontTouch.mediaPlayer = null
        }
    }

    @Test
    fun withoutNotificationPermissionTapOpensPermissionScreen() {
        home()
        tapDialog()
        assertEquals(PermissionActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertNull(shadowOf(app).nextStartedService)
        assertFalse(prefs.getBoolean(AppConstants.KEY_SHOW_CASE, false))
    }

    @Test
    fun laterLaunchSkipsDialogAndStatusTapsToggle() {
        prefs.edit().putBoolean(AppConstants.KEY_SHOW_CASE, true).apply()
        val f = home()
        // KEY_SHOW_CASE was set beforehand, so no first-launch dialog appears.
        assertNull(ShadowDialog.getLatestDialog())
        tapStatus(f)
        assertEquals(ServiceDontTouch::class.java.name, shadowOf(app).nextStartedService.component!!.className)
        assertEquals(armed, status(f))
        tapStatus(f)
        assertEquals(ServiceDontTouch::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
        assertEquals(disarmed, status(f))
    }
}
