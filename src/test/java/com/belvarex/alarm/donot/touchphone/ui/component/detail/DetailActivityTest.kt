/*
 * Tests the sound detail screen, both when started from the home tab and when opened directly with
 * the sound list and a position. setUp registers a 60-second clip for every listed sound and
 * records each MediaPlayer shadow as it is created. It also commits a known profile: 60 s, volume
 * 5, flash and vibration off. row forces a RecyclerView layout so a holder exists for a position,
 * and bg reads which drawable resource a background came from. Only the apply button writes
 * settings; its result carries the chosen position back to MainActivity, which marks it selected.
 */
package com.belvarex.alarm.donot.touchphone.ui.component.detail

import android.app.Activity
import android.content.Intent
import android.media.AudioManager
import android.os.Looper
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.belvarex.alarm.donot.touchphone.R
import com.belvarex.alarm.donot.touchphone.app.AppConstants
import com.belvarex.alarm.donot.touchphone.databinding.ItemSoundBinding
import com.belvarex.alarm.donot.touchphone.databinding.ItemSoundPlayBinding
import com.belvarex.alarm.donot.touchphone.ui.bases.BaseRecyclerView
import com.belvarex.alarm.donot.touchphone.ui.component.dialog.DialogBackDetail
import com.belvarex.alarm.donot.touchphone.ui.component.dialog.DialogLoading2
import com.belvarex.alarm.donot.touchphone.ui.component.main.MainActivity
import com.belvarex.alarm.donot.touchphone.utils.EasyPreferences
import com.belvarex.alarm.donot.touchphone.utils.ResourceConstants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo
import org.robolectric.shadows.ShadowMediaPlayer.State
import org.robolectric.shadows.util.DataSource
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DetailActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = EasyPreferences.defaultPrefs(app)
    private val sounds = ResourceConstants.listResourceSound
    /**
     * Filled in creation order, so last() is always the newest player.
     */
    private val players = ArrayList<ShadowMediaPlayer>()

    @Before
    fun setUp() {
        // Each sound's resource URI needs a registered duration before a player can load it.
        for (s in sounds) ShadowMediaPlayer.addMediaInfo(
            DataSource.toDataSource("android.resource://${app.packageName}/${s.sourceSound}"), MediaInfo(60_000, 0))
        ShadowMediaPlayer.setCreateListener { _, shadow -> players.add(shadow) }
        // commit() writes at once, so the screens read these values when they open.
        prefs.edit().putBoolean(AppConstants.KEY_SHOW_CASE, true).putInt("key_duration_state", 60)
            .putInt("key_volume_state", 5).putBoolean("key_flash_state", false)
            .putBoolean("key_vibration_state", false).commit()
    }

    private fun idle(s: Long = 1) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(s))

    private fun row(rv: RecyclerView, pos: Int): ViewDataBinding {
        // measure(0, 0) means no size limit, and the 4000 px box lets the tested rows be laid out.
        // findViewHolderForAdapterPosition returns null for rows that are not.
        rv.measure(0, 0); rv.layout(0, 0, 4000, 4000)
        return (rv.findViewHolderForAdapterPosition(pos) as BaseRecyclerView.ViewHolder).binding
    }

    private fun bg(v: View) = shadowOf(v.background).createdFromResId

    /** Home tab: taps sound [pos] of the second list and returns the intent its launcher sent. */
    private fun tapHomeSound(main: MainActivity, pos: Int): Intent {
        // Rows in the second home list sit 3 positions behind the full sound list, so sound 4 is
        // row 1.
        row(main.dontTouchFragment.mBinding.recycleSound2, pos - 3).root.performClick()
        return shadowOf(main).nextStartedActivityForResult.intent
    }

    private fun openDetail(intent: Intent): DetailActivity =
        Robolectric.buildActivity(DetailActivity::class.java, intent).setup().get().also { idle(3) }

    private fun openOn(pos: Int) = openDetail(Intent(app, DetailActivity::class.java)
        .putParcelableArrayListExtra("KEY_SEND_LIST_SOUND", sounds).putExtra("KEY_SEND_POSITION", pos))

    @Test
    fun chooseSoundAndApplyToHomeTab() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        val sent = tapHomeSound(main, 4)
        val detail = openDetail(sent)
        val b = detail.mBinding
        assertEquals(app.getString(sounds[4].nameSound), b.tvNameAudio.text.toString())
        // The saved 60 s duration highlights the 1-minute choice.
        assertEquals(app.getColor(R.color.white), b.tv1m.currentTextColor)
        assertEquals(5, b.seekbarVolume.progress)
        assertTrue(b.switchSound.isChecked)
        assertFalse(b.switchFlash.isChecked || b.switchVibrate.isChecked)

        b.imgPlayPause.performClick()
        // Fires the prepared callback, which the screen needs before playback starts.
        players.last().invokePreparedListener()
        assertEquals(sounds[4].sourceSound, players.last().sourceResId)
        assertEquals(State.STARTED, players.last().state)
        b.imgPlayPause.performClick()
        // A second tap ends the player instead of pausing it.
        assertEquals(State.END, players.last().state)

        row(b.rcvSound, 7).root.performClick()
        assertEquals(app.getString(sounds[7].nameSound), b.tvNameAudio.text.toString())
        assertEquals(R.drawable.bg_sound_selected, bg((row(b.rcvSound, 7) as ItemSoundPlayBinding).imageSoundPlay))
        b.tv30s.performClick()
        b.seekbarVolume.progress = 9
        // Flash and vibration turn on, and sound, which starts checked, turns off.
        b.switchFlash.performClick(); b.switchVibrate.performClick(); b.switchSound.performClick()
        b.btnApply.performClick()
        val result = shadowOf(detail).resultIntent
        assertEquals(Activity.RESULT_OK, shadowOf(detail).resultCode)
        assertEquals(7, result.getIntExtra("KEY_SEND_POSITION", -1))
        assertTrue(result.getBooleanExtra("key_apply", false))
        assertTrue(detail.isFinishing)

        // Delivers the detail result to MainActivity as if the screen had returned.
        shadowOf(main).receiveResult(sent, Activity.RESULT_OK, result)
        idle()
        val home = row(main.dontTouchFragment.mBinding.recycleSound2, 7 - 3) as ItemSoundBinding
        assertEquals(R.drawable.bg_sound_selected, bg(home.imageSound))
        // Row 0 of the first list keeps the unselected background, because sound 7 is in the
        // second list.
        assertEquals(R.drawable.bg_round_change_sound,
            bg((row(main.dontTouchFragment.mBinding.recycleSound, 0) as ItemSoundBinding).imageSound))
        // Applying saves every choice made on the screen: sound 7, 30 s, volume 9, flash and
        // vibration on, sound off.
        assertEquals(sounds[7].sourceSound, prefs.getInt("key_sounds_source", 0))
        assertEquals(30, prefs.getInt("key_duration_state", 0))
        assertEquals(9, prefs.getInt("key_volume_state", 0))
        assertTrue(prefs.getBoolean("key_flash_state", false) && prefs.getBoolean("key_vibration_state", false))
        assertFalse(prefs.getBoolean("key_sound_state", true))
    }

    @Test
    fun backThenCancelStaysBackThenBackLeavesWithoutApplying() {
        val detail = openOn(2)
        detail.mBinding.switchFlash.performClick()
        detail.mBinding.imgBack.performClick()
        // Back with unsaved changes asks for confirmation rather than leaving at once.
        val dialog = ShadowDialog.getLatestDialog() as DialogBackDetail
        assertTrue(dialog.isShowing)
        dialog.mBinding.tvCancel.performClick()
        assertFalse(dialog.isShowing || detail.isFinishing)
        detail.onBackPressedDispatcher.onBackPressed()
        assertTrue(dialog.isShowing)
        dialog.mBinding.tvBack.performClick()
        assertTrue(detail.isFinishing)
        // Leaving by Back returns no extras, and the flash change is never saved.
        assertEquals(null, shadowOf(detail).resultIntent?.extras)
        assertFalse(prefs.getBoolean("key_flash_state", true))
    }

    @Test
    fun volumeBarStillSavesTheAlarmVolumeAfterAHardwareVolumeKey() {
        val detail = openOn(0)
        // A hardware key sets the music stream to 10. The broadcast makes the screen mirror that
        // level in its seekbar.
        detail.getSystemService(AudioManager::class.java)!!.setStreamVolume(AudioManager.STREAM_MUSIC, 10, 0)
        app.sendBroadcast(Intent("android.media.VOLUME_CHANGED_ACTION")); idle()
        assertEquals(10, detail.mBinding.seekbarVolume.progress)
        detail.mBinding.seekbarVolume.progress = 3
        // After a hardware key, moving the bar still writes the alarm volume: 3 here.
        assertEquals(3, prefs.getInt("key_volume_state", 0))
    }

    @Test
    fun closingTheLoadingDialogEarlyGoesOnOnce() {
        var goneOn = 0
        val dialog = DialogLoading2(openOn(0)) { goneOn++ }.also { it.show() }
        dialog.mBinding.ivClose.performClick()
        idle(3)
        // Closing early runs the callback once; the dialog's own timer must not run it a second
        // time.
        assertEquals(1, goneOn)
    }

    @Test
    fun savedDurationOutsideTheChoicesFallsBackTo15s() {
        // 45 is not one of the choices, so the screen falls back to 15 s and saves 15 back.
        prefs.edit().putInt("key_duration_state", 45).commit()
        val b = openOn(0).mBinding
        assertEquals(app.getColor(R.color.white), b.tv15s.currentTextColor)
        assertEquals(15, prefs.getInt("key_duration_state", 0))
    }
}
