/*
 * Drives the motion-alarm service end to end. setUp gives the shadow sensor manager an
 * accelerometer and the camera a flash-capable id "0". It registers a 60-second harp clip, saves a
 * full alarm profile, and then creates and starts the service. Tests feed readings through move,
 * read the player, torch, vibrator and started-activity shadows, and count disable broadcasts.
 * assertSilent groups the four "nothing is alarming" checks. tearDown clears the service's static
 * fields, which would otherwise carry over into the next test.
 */
package com.belvarex.alarm.donot.touchphone.service

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.hardware.Sensor
import android.hardware.SensorManager
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.media.AudioManager
import android.os.Looper
import android.os.Vibrator
import android.preference.PreferenceManager
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import com.belvarex.alarm.donot.touchphone.R
import com.belvarex.alarm.donot.touchphone.app.AppConstants
import com.belvarex.alarm.donot.touchphone.ui.component.alarm.AlarmActivity
import com.belvarex.alarm.donot.touchphone.ui.component.main.MainActivity
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.util.DataSource
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ServiceDontTouchTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val prefs = PreferenceManager.getDefaultSharedPreferences(app)
    private val sensors = app.getSystemService(SensorManager::class.java)!!
    private val camera = app.getSystemService(CameraManager::class.java)!!
    private val vibrator = shadowOf(app.getSystemService(Vibrator::class.java))
    private val looper = shadowOf(Looper.getMainLooper())
    /**
     * Counts ACTION_DISABLE_SERVICE local broadcasts received since setUp.
     */
    private var disarmed = 0
    private lateinit var service: ServiceController<ServiceDontTouch>

    /**
     * Read afresh on each access, so it always reflects the torch's current state.
     */
    private val torch get() = shadowOf(camera).getTorchMode("0")
    /**
     * Null while the service holds no player, which assertSilent relies on.
     */
    private val player get() = ServiceDontTouch.mediaPlayer?.let { shadowOf(it) }

    @Before
    fun setUp() {
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER))
        val flash = ShadowCameraCharacteristics.newCameraCharacteristics()
        shadowOf(flash).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true)
        shadowOf(camera).addCamera("0", flash)
        // Records the torch as off, so the first read has a defined value.
        camera.setTorchMode("0", false)
        // A 60 s duration and 0 ms preparation delay, so the clip is ready the moment the service
        // plays it.
        ShadowMediaPlayer.addMediaInfo(harp(), ShadowMediaPlayer.MediaInfo(60_000, 0))
        LocalBroadcastManager.getInstance(app).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(c: Context, i: Intent) { disarmed++ }
        }, IntentFilter(AppConstants.ACTION_DISABLE_SERVICE))
        // Volume 6, a 30-second alarm, flash mode THREE and vibration TWO. key_sensor_value is
        // left unset, so its default sensitivity applies.
        prefs.edit().putInt("key_sounds_source", R.raw.sound_harp).putInt("key_volume_state", 6)
            .putInt("key_duration_state", 30).putString("key_flash_mode", "THREE")
            .putString("key_vibration_mode", "TWO").apply()
        service = Robolectric.buildService(ServiceDontTouch::class.java).create().startCommand(0, 1)
    }

    @After
    fun tearDown() {
        ServiceDontTouch.showingInter = false
        ServiceDontTouch.mediaPlayer = null
    }

    /**
     * Accumulates within one test, so each move changes x by exactly dx from the previous reading.
     */
    private var lastX = 0f
    private fun move(dx: Float) {
        lastX += dx
        // Only x changes; y stays 0 and z holds 9.8, roughly gravity on a flat phone.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
            .setSensor(sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)!!)
            .setValues(floatArrayOf(lastX, 0f, 9.8f)).build())
    }

    private fun assertSilent() {
        assertNull(player)
        assertFalse(torch)
        assertFalse(vibrator.isVibrating)
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun motionPastSensitivityAlarmsAsSetAndAlarmScreenStopsIt() {
        // move(0f) gives a baseline, and the 2.5 jump is enough at default sensitivity, while 1.5
        // is not (see the next test).
        move(0f); move(2.5f)
        assertEquals(harp(), player!!.dataSource)
        assertTrue(player!!.isReallyPlaying)
        val max = app.getSystemService(AudioManager::class.java)!!.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        // The saved step becomes a fraction of the music stream's maximum: with a maximum of 15,
        // step 6 gives 0.4.
        assertEquals(6f / max, player!!.leftVolume, 0.001f)
        // Flash mode THREE blinks in 100 ms steps: on at once, off at 100 ms, on again at 200 ms.
        looper.idle(); assertTrue(torch)
        looper.idleFor(Duration.ofMillis(100)); assertFalse(torch)
        looper.idleFor(Duration.ofMillis(100)); assertTrue(torch)
        assertTrue(vibrator.isVibrating)
        assertArrayEquals(AppConstants.patternStrongVibrate, vibrator.pattern)
        val shown = shadowOf(app).nextStartedActivity
        assertEquals(AlarmActivity::class.java.name, shown.component!!.className)

        // The alarm screen is built from the very intent the service started, so it gets the same
        // extras.
        val alarm = Robolectric.buildActivity(AlarmActivity::class.java, shown).setup().get()
        looper.idleFor(Duration.ofSeconds(1))
        alarm.mBinding.buttonController.performClick()
        // The button asks for the service to stop. The controller does not destroy it, so the test
        // calls destroy() itself and then checks that everything went quiet.
        assertEquals(ServiceDontTouch::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
        assertTrue(alarm.isFinishing)
        service.destroy(); looper.idle()
        assertSilent()
        // Exactly one disable broadcast per stop from the alarm screen.
        assertEquals(1, disarmed)
    }

    @Test
    fun motionBelowSensitivityOrWhileAdShowsDoesNothing() {
        move(0f); move(1.5f)
        prefs.edit().putInt("key_sensor_value", 400).apply()
        // Each move changes x by its dx: 1.5 is below the default threshold, and with
        // key_sensor_value at 400 even a 3.5 change does not alarm.
        move(3.5f)
        ServiceDontTouch.showingInter = true
        // While showingInter is true, even a 9.0 change is ignored.
        move(9f)
        looper.idle()
        assertSilent()
    }

    @Test
    fun alarmEndsAfterItsDurationAndServiceStaysArmed() {
        move(0f); move(5f)
        // Drops the alarm-screen start, so assertSilent later checks only starts made after this
        // point.
        shadowOf(app).clearNextStartedActivities()
        looper.idleFor(Duration.ofSeconds(29))
        assertTrue(player!!.isReallyPlaying)
        assertTrue(vibrator.isVibrating)
        // The alarm runs for its 30 s setting: still on at 29 s, off by 31 s.
        looper.idleFor(Duration.ofSeconds(2))
        assertSilent()
        // Ending by duration sends no disable broadcast, so the next motion alarms again.
        assertEquals(0, disarmed)
        move(5f)
        assertTrue(player!!.isReallyPlaying)
    }

    @Test
    fun powerEventSoundsAlarmOnlyWithChargingAlarmOn() {
        // WorkManager is set up before MainActivity is built, with an executor that runs queued
        // work on the calling thread.
        WorkManager.initialize(app, Configuration.Builder().setExecutor { it.run() }.build())
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        looper.idleFor(Duration.ofSeconds(1))
        main.mBinding.charging.performClick(); looper.idle()
        val switch = main.changingFragment.mBinding.customSwitch
        // The charging alarm is still off here, so a power event must do nothing.
        app.sendBroadcast(Intent(Intent.ACTION_POWER_CONNECTED)); looper.idle()
        assertSilent()
        switch.performClick()
        assertTrue(prefs.getBoolean("key_enable_changing", false))
        app.sendBroadcast(Intent(Intent.ACTION_POWER_DISCONNECTED)); looper.idle()
        assertEquals(harp(), player!!.dataSource)
        assertTrue(player!!.isReallyPlaying)
        assertTrue(vibrator.isVibrating)
        // The power alarm plays and vibrates but, unlike the motion alarm, starts no alarm screen.
        assertNull(shadowOf(app).nextStartedActivity)
    }

    /**
     * Must match the URI registered in setUp and the one the service plays from key_sounds_source.
     */
    private fun harp() = DataSource.toDataSource("android.resource://${app.packageName}/${R.raw.sound_harp}")
}
