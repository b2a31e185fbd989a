/*
 * Checks app-wide work that belongs to no single screen. One test covers the remote-config fetch
 * started with the application. The others cover the alarm scheduled when the app's last started
 * screen stops, and what it logs when it fires. The tests share the static RemoteConfigUtils
 * fields and FirebaseAnalytics.events, so each clears the state it is about to read.
 */
package com.belvarex.alarm.donot.touchphone.app

import android.app.AlarmManager
import android.content.Context
import android.os.Looper
import android.os.SystemClock
import com.belvarex.alarm.donot.touchphone.ads.RemoteConfigUtils
import com.belvarex.alarm.donot.touchphone.ui.component.use.UseActivity
import com.google.firebase.analytics.FirebaseAnalytics
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GlobalAppTest {
    @Test
    fun startFetchesRemoteConfig() {
        // Idling lets the fetch begun while the application was created run to completion.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(RemoteConfigUtils.completed)
        // A listener reads the flags as the fetch finishes: it gets the defaults, not fallbacks.
        var rateApp = false
        // Clearing completed makes init begin again from the not-yet-fetched state, so the
        // listener is called when this second fetch finishes.
        RemoteConfigUtils.completed = false
        RemoteConfigUtils.init(object : RemoteConfigUtils.Listener {
            override fun loadSuccess() { rateApp = RemoteConfigUtils.stateRateApp }
        })
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(rateApp)
    }

    @Test
    fun screenExitAlarmLogsTheStoppedScreenWhenFired() {
        val app = RuntimeEnvironment.getApplication()
        Robolectric.buildActivity(UseActivity::class.java).setup().pause().stop()
        val alarm = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager).peekNextScheduledAlarm()!!
        // 30 * 60 * 1000 = 1,800,000 ms, so the alarm is due 30 minutes after the stop. The clock
        // does not move between stop() and this check.
        assertEquals(SystemClock.elapsedRealtime() + 30 * 60 * 1000L, alarm.triggerAtTime)

        FirebaseAnalytics.events.clear()
        // send() fires the PendingIntent at once; the main looper must then idle before the
        // receiver runs and logs.
        alarm.operation!!.send()
        shadowOf(Looper.getMainLooper()).idle()
        val exit = FirebaseAnalytics.events.single { it.first == "screen_exit" }
        assertEquals("UseActivity", exit.second!!.getString("prev_screen"))
    }

    @Test
    fun screenExitAlarmWaitsWhileAnotherScreenIsShownAndClearsOnReturn() {
        val alarms = shadowOf(RuntimeEnvironment.getApplication().getSystemService(AlarmManager::class.java))
        val first = Robolectric.buildActivity(UseActivity::class.java).setup()
        // Two screens are started, so stopping one still leaves the app visible and schedules
        // nothing.
        val next = Robolectric.buildActivity(UseActivity::class.java).setup()
        first.pause().stop()
        assertNull(alarms.peekNextScheduledAlarm())
        next.pause().stop()
        assertNotNull(alarms.peekNextScheduledAlarm())
        // Coming back to a screen cancels the pending alarm.
        next.restart().resume()
        assertNull(alarms.peekNextScheduledAlarm())
    }
}
