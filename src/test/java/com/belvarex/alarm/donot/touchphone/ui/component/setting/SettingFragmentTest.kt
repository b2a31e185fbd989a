/*
 * Checks the settings page inside MainActivity: the flash and vibration choices, the sensitivity
 * slider, the light-up switch with its overlay permission, and the language row. open builds a new
 * MainActivity and opens settings. Calling it again therefore shows what a later launch reads back
 * from the saved preferences. Torch state is read from the shadow CameraManager for camera "0",
 * which setUp registers with a flash. Vibration is read from the shadow Vibrator.
 */
package com.belvarex.alarm.donot.touchphone.ui.component.setting

import android.content.Intent
import android.content.pm.PackageManager
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.net.Uri
import android.os.Looper
import android.os.Vibrator
import android.provider.Settings
import com.belvarex.alarm.donot.touchphone.databinding.ItemLanguageBinding
import com.belvarex.alarm.donot.touchphone.ui.component.alarm.AlarmActivity
import com.belvarex.alarm.donot.touchphone.ui.bases.BaseRecyclerView
import com.belvarex.alarm.donot.touchphone.ui.component.dialog.PermissionLightUpScreenDialog
import com.belvarex.alarm.donot.touchphone.ui.component.language.LanguageActivity
import com.belvarex.alarm.donot.touchphone.ui.component.main.MainActivity
import com.belvarex.alarm.donot.touchphone.utils.EasyPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSettings
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SettingFragmentTest {
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = EasyPreferences.defaultPrefs(app)

    /**
     * Defaults to 1000 ms. Smaller steps are used to sample blinking.
     */
    private fun idle(ms: Long = 1000) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
    private fun torch() = shadowOf(app.getSystemService(CameraManager::class.java)).getTorchMode("0")
    /**
     * Twenty samples taken 50 ms apart span one simulated second, which is enough to see a blink
     * turn the torch both on and off.
     */
    private fun torchSeen() = List(20) { idle(50); torch() }

    private fun open(): Pair<MainActivity, SettingFragment> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }
        main.mBinding.imageSetting.performClick(); idle()
        return main to main.settingFragment.also { assertTrue(it.isVisible) }
    }

    @Before
    fun setUp() {
        // Registers camera "0" as having a flash unit and sets the flash feature flag, so the code
        // under test finds a torch to drive.
        val flash = ShadowCameraCharacteristics.newCameraCharacteristics()
        shadowOf(flash).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true)
        shadowOf(app.getSystemService(CameraManager::class.java)).addCamera("0", flash)
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true)
    }

    @Test
    fun eachFlashAndVibrationChoiceIsSavedAndPreviewedOnce() {
        val (main, f) = open()
        val b = f.mBinding
        val flash = listOf(b.checkboxDefaultLight, b.checkboxDiscoMode, b.checkboxSOSMode)
        for ((i, box) in flash.withIndex()) {
            box.performClick()
            // The boxes are listed in the enum's order, so box i saves TypeMode value i by name.
            assertEquals(SettingFragment.TypeMode.values()[i].name, prefs.getString("key_flash_mode", null))
            // Only the clicked box stays checked.
            flash.forEach { assertEquals(it === box, it.isChecked) }
            val seen = torchSeen()
            assertTrue(true in seen)
            assertEquals(i > 0, false in seen) // disco and SOS blink, the default light stays lit
            // The steady light must go out on its own within five more seconds.
            if (i == 0) { idle(5000); assertFalse(torch()) }
        }
        main.mBinding.imageBack.performClick()
        // Leaving settings must stop any preview, so no sample in the next second may be lit.
        assertFalse(true in torchSeen())

        val vibrator = shadowOf(main.getSystemService(Vibrator::class.java))
        val vibration = listOf(b.checkboxDefault, b.checkboxStrongVibration, b.checkboxHeartbeat, b.checkboxTicktock)
        val patterns = vibration.mapIndexed { i, box ->
            box.performClick()
            assertEquals(SettingFragment.TypeMode.values()[i].name, prefs.getString("key_vibration_mode", null))
            vibration.forEach { assertEquals(it === box, it.isChecked) }
            // A repeat index of -1 means the preview plays once and does not loop.
            assertEquals(-1, vibrator.repeat)
            vibrator.pattern.toList()
        }
        // Each of the four choices must play its own pattern.
        assertEquals(4, patterns.distinct().size)

        // A new launch must still show the last picks, SOS and ticktock.
        val again = open().second.mBinding
        assertTrue(again.checkboxSOSMode.isChecked && again.checkboxTicktock.isChecked)
    }

    @Test
    fun sliderSavesWhatItShowsAndShowsItOnReopening() {
        val bar = open().second.mBinding.seekbarSensitive
        // The slider starts at 8 when nothing is saved.
        assertEquals(8, bar.progress)
        val release = { shadowOf(bar).onSeekBarChangeListener.onStopTrackingTouch(bar) }
        // Releasing without moving saves what is shown. Progress 8 saves 200 and progress 3 saves
        // 700, so a higher progress saves a smaller value.
        release()
        assertEquals(200, prefs.getInt("key_sensor_value", -1))
        bar.progress = 3; release()
        assertEquals(700, prefs.getInt("key_sensor_value", -1))
        // Reopening shows the saved 700 as progress 3.
        assertEquals(3, open().second.mBinding.seekbarSensitive.progress)
    }

    @Test
    fun lightUpSwitchTurnsOnOnlyWhenOverlayIsGranted() {
        val (main, f) = open()
        val sw = f.mBinding.switchLight
        // Each ask clicks the switch and accepts the explanation dialog. It then checks that the
        // overlay settings page was opened for a result, pointed at this package.
        fun ask(): Intent {
            sw.performClick(); idle()
            val dialog = ShadowDialog.getLatestDialog() as PermissionLightUpScreenDialog
            dialog.mBinding.tvAllow.performClick()
            assertFalse(dialog.isShowing)
            val asked = shadowOf(main).nextStartedActivityForResult.intent
            assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, asked.action)
            assertEquals(Uri.parse("package:${app.packageName}"), asked.data)
            return asked
        }
        // The result code is 0 both times, so only the overlay permission at the moment of return
        // decides. On this first return the switch stays off and nothing is saved.
        shadowOf(main).receiveResult(ask(), 0, null); idle()
        assertFalse(sw.isChecked || prefs.getBoolean("action_light_screen", false))

        val asked = ask()
        // Granting before the second return is what turns the switch on and saves
        // action_light_screen.
        ShadowSettings.setCanDrawOverlays(true)
        shadowOf(main).receiveResult(asked, 0, null); idle()
        assertTrue(sw.isChecked && prefs.getBoolean("action_light_screen", false))
    }

    @Test
    fun lightUpSwitchDecidesWhetherTheAlarmScreenWakesAndShowsWhenLocked() {
        // Overlays are already allowed, so each click flips the switch directly: first from off to
        // on, then back. A new AlarmActivity then reads the setting.
        ShadowSettings.setCanDrawOverlays(true)
        val sw = open().second.mBinding.switchLight
        for (on in listOf(true, false)) {
            sw.performClick()
            val alarm = shadowOf(Robolectric.buildActivity(AlarmActivity::class.java).setup().get())
            assertEquals(on, alarm.turnScreenOn)
            assertEquals(on, alarm.showWhenLocked)
        }
    }

    @Test
    fun languageRowOpensLanguageScreenWhoseDoneRestartsInThatLanguage() {
        val (main, f) = open()
        f.mBinding.lnLanguage.performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(LanguageActivity::class.java.name, intent.component!!.className)
        val lang = Robolectric.buildActivity(LanguageActivity::class.java, intent).setup().get().also { idle() }
        // Done with no row picked must not start anything.
        lang.mBinding.ivDone.performClick(); idle()
        assertNull(shadowOf(lang).nextStartedActivity)

        val rv = lang.mBinding.rclLanguage.apply { measure(0, 0); layout(0, 0, 1000, 4000) }
        val rows = (0 until rv.adapter!!.itemCount).map {
            (rv.findViewHolderForAdapterPosition(it) as BaseRecyclerView.ViewHolder).binding as ItemLanguageBinding
        }
        rows.first { it.tvTitleLanguage.text == "French" }.root.performClick()
        lang.mBinding.ivDone.performClick(); idle()
        assertEquals("fr", prefs.getString("KEY_LANGUAGE", null))
        val restart = shadowOf(lang).nextStartedActivity
        assertEquals(MainActivity::class.java.name, restart.component!!.className)
        // Both flags must be set exactly, so the old task with its screens in the old language is
        // cleared.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, restart.flags)

        val (newMain, newF) = open()
        // The new launch must load its resources in French and name that language on the language
        // row.
        assertEquals("fr", newMain.resources.configuration.locales[0].language)
        assertEquals("French", newF.mBinding.tvLanguage.text)
    }
}
