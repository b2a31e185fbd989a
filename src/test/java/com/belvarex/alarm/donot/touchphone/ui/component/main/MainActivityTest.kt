/*
 * Checks the main screen under Robolectric: tab switching, the settings page, the how-to-use
 * guide, the analytics events and the exit dialog. Tests click real views through the binding and
 * run the paused main looper with idle. assertTab reads fragment visibility and isSelected for
 * every tab at once. A started screen is only recorded by the shadow, so the tests build it by
 * hand from the recorded intent.
 */
package com.belvarex.alarm.donot.touchphone.ui.component.main

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.belvarex.alarm.donot.touchphone.R
import com.belvarex.alarm.donot.touchphone.ui.component.use.UseActivity
import com.google.firebase.analytics.FirebaseAnalytics
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val main = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }
    private val b = main.mBinding

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    /**
     * System back goes through the dispatcher, so the registered back callbacks see it.
     */
    private fun back() { main.onBackPressedDispatcher.onBackPressed(); idle() }
    private fun click(v: View) { v.performClick(); idle() }

    private fun assertTab(tab: View, fragment: Fragment) {
        // Each tab is paired with its fragment. Settings has no tab, so for it only visibility is
        // checked.
        val all = listOf(b.home to main.dontTouchFragment, b.theme to main.themeFragment,
            b.charging to main.changingFragment, null to main.settingFragment)
        for ((t, f) in all) {
            // Only the given fragment may be visible and only its tab selected, and the tab bar
            // must stay shown.
            assertEquals(f === fragment, f.isVisible)
            if (t != null) assertEquals(t === tab, t.isSelected)
        }
        assertEquals(View.VISIBLE, b.tabLayoutparent.visibility)
    }

    @Test
    fun eachTabShowsItsFragmentAndMarksItself() {
        assertTab(b.home, main.dontTouchFragment)
        click(b.theme); assertTab(b.theme, main.themeFragment)
        click(b.charging); assertTab(b.charging, main.changingFragment)
        click(b.home); assertTab(b.home, main.dontTouchFragment)
    }

    @Test
    fun settingsHidesTabsAndBothBacksReturnToLastTab() {
        click(b.theme)
        // Settings is opened from the theme tab, so going back should return there.
        click(b.imageSetting)
        assertTrue(main.settingFragment.isVisible)
        assertFalse(main.themeFragment.isVisible)
        assertEquals(View.GONE, b.tabLayoutparent.visibility)
        assertEquals(View.VISIBLE, b.textToolbar.visibility)
        click(b.imageBack)
        assertTab(b.theme, main.themeFragment)
        click(b.charging); click(b.imageSetting)
        // System back from settings must also return to the last tab, and it must not open the
        // exit dialog.
        back()
        assertTab(b.charging, main.changingFragment)
        assertFalse(main.dialogExit.isShowing)
    }

    @Test
    fun howToUseOpensGuideAndItsBacksReturn() {
        click(b.btnHowToUse)
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(UseActivity::class.java.name, intent.component!!.className)
        // The guide is built twice from the same recorded intent: once to test its back icon and
        // once to test system back.
        val byIcon = Robolectric.buildActivity(UseActivity::class.java, intent).setup().get()
        byIcon.mBinding.imgBack.performClick()
        assertTrue(byIcon.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(byIcon).resultCode)
        val bySystem = Robolectric.buildActivity(UseActivity::class.java, intent).setup().get()
        bySystem.onBackPressedDispatcher.onBackPressed()
        assertTrue(bySystem.isFinishing)
        assertFalse(main.isFinishing)
    }

    @Test
    fun tabSwitchLogsTheStayAndHowToUseNamesTheTabItCameFrom() {
        // events is reached through the class rather than this activity, so it is emptied before
        // anything is counted.
        FirebaseAnalytics.events.clear()
        // Each event is a name with its Bundle, and only screen_go entries are kept.
        fun screenGo() = FirebaseAnalytics.events.filter { it.first == "screen_go" }.map { it.second!! }
        // The real 20 ms pause must show as at least 20 in prev_screen_duration, which means the
        // stay is counted in milliseconds.
        Thread.sleep(20) // the stay is measured with the wall clock
        click(b.theme)
        assertTrue(screenGo().first().getLong("prev_screen_duration") >= 20)
        click(b.btnHowToUse)
        val use = Robolectric.buildActivity(UseActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        use.mBinding.imgBack.performClick()
        // Leaving the guide logs the tab it returned to under this fixed name, not under a class
        // name.
        assertEquals("ThemeActivity", screenGo().last().getString("screen_name"))
    }

    @Test
    fun systemBackAsksBeforeExit() {
        // Back first shows the dialog. The cancel button, a dialog cancel and the exit text are
        // then tried in turn, and only exit finishes the activity.
        back()
        assertTrue(main.dialogExit.isShowing)
        click(main.dialogExit.findViewById<TextView>(R.id.tv_cancel)!!)
        assertFalse(main.dialogExit.isShowing)
        assertFalse(main.isFinishing)
        back()
        // cancel is how a touch outside or a back press dismisses a dialog, and it too must leave
        // the activity running.
        main.dialogExit.cancel(); idle()
        assertFalse(main.dialogExit.isShowing)
        assertFalse(main.isFinishing)
        back()
        assertTrue(main.dialogExit.isShowing)
        click(main.dialogExit.findViewById<TextView>(R.id.text_exit)!!)
        assertTrue(main.isFinishing)
    }
}
