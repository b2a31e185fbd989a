package com.belvarex.alarm.donot.touchphone.app

import android.app.AlarmManager
import android.content.Context
import android.os.Looper
import android.os.SystemClock
import com.belvarex.alarm.donot.touchphone.ads.RemoteConfigUtils
import com.belvarex.alarm.donot.touchphone.ui.component.use.UseActivity
import com.google.firebase.analytics.FirebaseAnalytics
import org.junit.Assert.assertEquals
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
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(RemoteConfigUtils.completed)
    }

    @Test
    fun screenExitAlarmLogsTheStoppedScreenWhenFired() {
        val app = RuntimeEnvironment.getApplication()
        Robolectric.buildActivity(UseActivity::class.java).setup().pause().stop()
        val alarm = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager).peekNextScheduledAlarm()!!
        assertEquals(SystemClock.elapsedRealtime() + 30 * 60 * 1000L, alarm.triggerAtTime)

        FirebaseAnalytics.events.clear()
        alarm.operation!!.send()
        shadowOf(Looper.getMainLooper()).idle()
        val exit = FirebaseAnalytics.events.single { it.first == "screen_exit" }
        assertEquals("UseActivity", exit.second!!.getString("prev_screen"))
    }
}
