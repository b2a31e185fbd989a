/*
 * Checks the theme tab and its apply screen. The tab marks the applied theme with bg_select_theme.
 * Clicking a row opens ThemeApplyActivity for a result, carrying that theme's background. The mode
 * dialog there saves key_mode_wallpaper and key_background_last_theme, and sets the lock-screen
 * wallpaper only in lock mode. It returns RESULT_OK so the tab shows ApplySuccessfullyDialog.
 * Backgrounds are compared through bgs, and drawables through the resource id recorded when each
 * was created.
 */
package com.belvarex.alarm.donot.touchphone.ui.component.theme

import android.app.Activity
import android.app.WallpaperManager
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.belvarex.alarm.donot.touchphone.R
import com.belvarex.alarm.donot.touchphone.databinding.ItemThemeBinding
import com.belvarex.alarm.donot.touchphone.models.ThemeModel
import com.belvarex.alarm.donot.touchphone.ui.bases.BaseRecyclerView
import com.belvarex.alarm.donot.touchphone.ui.component.dialog.ApplySuccessfullyDialog
import com.belvarex.alarm.donot.touchphone.ui.component.dialog.DialogSetWallpaper
import com.belvarex.alarm.donot.touchphone.ui.component.main.MainActivity
import com.belvarex.alarm.donot.touchphone.utils.EasyPreferences
import com.belvarex.alarm.donot.touchphone.utils.ResourceConstants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ThemeApplyActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = EasyPreferences.defaultPrefs(app)
    /**
     * The theme backgrounds in row order, so the row at position n shows bgs[n].
     */
    private val bgs = ResourceConstants.initDataTheme().map { it.background }
    /**
     * A getter, so each read returns the lock wallpaper as it is at that moment.
     */
    private val lockWallpaper get() = shadowOf(WallpaperManager.getInstance(app)).getBitmap(WallpaperManager.FLAG_LOCK)

    private fun idle(s: Long = 1) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(s))

    private fun resId(v: View) = shadowOf(v.background).createdFromResId

    private fun openTab(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also {
        idle(); it.mBinding.theme.performClick(); idle()
    }

    private fun row(main: MainActivity, pos: Int): ItemThemeBinding {
        val rv: RecyclerView = main.themeFragment.mBinding.rvTheme
        // A 40000-pixel-tall layout gives every one of the ten rows a view holder.
        rv.measure(0, 0); rv.layout(0, 0, 1000, 40000)
        return (rv.findViewHolderForAdapterPosition(pos) as BaseRecyclerView.ViewHolder).binding as ItemThemeBinding
    }

    /**
     * Returns the rows whose root shows the selected background, out of the tab's ten rows.
     */
    private fun marked(main: MainActivity) = (0 until 10).filter { resId(row(main, it).layoutRoot) == R.drawable.bg_select_theme }

    private fun open(intent: Intent): ThemeApplyActivity =
        Robolectric.buildActivity(ThemeApplyActivity::class.java, intent).setup().get().also {
            // Polls until the bitmap is set, for at most 500 rounds. Each round is a real 10 ms
            // sleep plus one simulated second, so the wait is about 5 s of wall time. The sleep
            // gives time to work that the paused looper does not drive.
            repeat(500) { _ -> if (it.bitmap == null) { Thread.sleep(10); idle() } }
            idle()
        }

    private fun modeDialog(a: ThemeApplyActivity): DialogSetWallpaper {
        a.mBinding.tvApply.performClick(); idle()
        return ShadowDialog.getLatestDialog() as DialogSetWallpaper
    }

    @Test
    fun tabMarksAppliedThemeAndLockModeSetsWallpaperThenConfirms() {
        prefs.edit().putInt("key_background_last_theme", bgs[2]).commit()
        val main = openTab()
        assertEquals(10, main.themeFragment.themeAdapter!!.itemCount)
        // bgs[2] was saved beforehand, so only row 2 is marked.
        assertEquals(listOf(2), marked(main))
        row(main, 5).layoutRoot.performClick()
        val sent = shadowOf(main).nextStartedActivityForResult.intent
        assertEquals(bgs[5], sent.getIntExtra("key_background", 0))

        val a = open(sent)
        assertNotNull(a.bitmap)
        modeDialog(a).mBinding.lockScreen.performClick()
        assertEquals("mode_lock", prefs.getString("key_mode_wallpaper", ""))
        assertEquals(bgs[5], prefs.getInt("key_background_last_theme", 0))
        assertNotNull(lockWallpaper)
        // The screen is expected to finish within three more simulated seconds.
        idle(3)
        assertTrue(a.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(a).resultCode)

        // The result is handed back to the tab by hand, together with the apply screen's own
        // result intent.
        shadowOf(main).receiveResult(sent, Activity.RESULT_OK, shadowOf(a).resultIntent)
        idle()
        assertTrue((ShadowDialog.getLatestDialog() as ApplySuccessfullyDialog).isShowing)
        // The marking moves from row 2 to row 5.
        assertEquals(listOf(5), marked(main))
    }

    @Test
    fun aReusedRowShowsOnlyWhatItIsBoundTo() {
        val main = openTab()
        val adapter = main.themeFragment.themeAdapter!!
        val b = row(main, 0)
        // Binding an ads item hides the theme root and shows both ad containers.
        adapter.setData(b, ThemeModel(0, 0, false, isAds = true), 0)
        assertEquals(listOf(View.GONE, View.VISIBLE, View.VISIBLE), listOf(b.layoutRoot, b.relayAds, b.frAds).map { it.visibility })
        // Binding a theme into the same holder must hide the ad row again, so nothing carries over
        // from the earlier item.
        adapter.setData(b, ResourceConstants.initDataTheme()[1], 0)
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(b.layoutRoot, b.relayAds).map { it.visibility })
    }

    @Test
    fun alertModeSavesWithoutWallpaperAndReopeningShowsItApplied() {
        // The intent is built directly, as the tab would send it for row 7.
        val intent = Intent(app, ThemeApplyActivity::class.java).putExtra("key_background", bgs[7])
        val a = open(intent)
        assertEquals(app.getString(R.string.apply), a.mBinding.tvApply.text.toString())
        modeDialog(a).mBinding.alertScreen.performClick()
        assertEquals("mode_alert", prefs.getString("key_mode_wallpaper", ""))
        assertEquals(bgs[7], prefs.getInt("key_background_last_theme", 0))
        // Alert mode saves the choice but leaves the wallpaper untouched.
        assertNull(lockWallpaper)

        val again = open(intent)
        // Reopening the applied theme shows txt_applied on the button.
        assertEquals(app.getString(R.string.txt_applied), again.mBinding.tvApply.text.toString())
        val d = modeDialog(again).mBinding
        // Reads each option's bg_button_view: only the saved alert mode may show the selected
        // drawable.
        assertEquals(listOf(R.drawable.bg_mode_background_un_selector, R.drawable.bg_mode_background_seletor,
            R.drawable.bg_mode_background_un_selector),
            listOf(d.lockScreen, d.alertScreen, d.alertLockScreen).map { resId(it.findViewById<View>(R.id.bg_button_view)!!) })
    }

    @Test
    fun backFromApplyScreenChangesNothing() {
        // A theme and a mode are saved first, so any change caused by back would show.
        prefs.edit().putInt("key_background_last_theme", bgs[2]).putString("key_mode_wallpaper", "mode_alert").commit()
        val main = openTab()
        row(main, 4).layoutRoot.performClick()
        val sent = shadowOf(main).nextStartedActivityForResult.intent
        val a = open(sent)
        a.onBackPressedDispatcher.onBackPressed()
        assertTrue(a.isFinishing)
        // Whatever result code and intent back produced are forwarded as they are.
        shadowOf(main).receiveResult(sent, shadowOf(a).resultCode, shadowOf(a).resultIntent)
        idle()
        assertFalse(ShadowDialog.getLatestDialog() is ApplySuccessfullyDialog)
        assertEquals(listOf(2), marked(main))
        assertEquals("mode_alert", prefs.getString("key_mode_wallpaper", ""))
        assertEquals(bgs[2], prefs.getInt("key_background_last_theme", 0))
        assertNull(lockWallpaper)
    }
}
