/*
 * Checks the onboarding pager. It has four pages, and the next button advances one page at a time.
 * On the last page, next writes KEY_FIRST_ON_BOARDING as false. It then starts the permission
 * screen, or MainActivity when notifications are already allowed.
 */
package com.belvarex.alarm.donot.touchphone.ui.component.onboarding

import android.Manifest
import android.os.Looper
import com.belvarex.alarm.donot.touchphone.app.AppConstants
import com.belvarex.alarm.donot.touchphone.ui.component.main.MainActivity
import com.belvarex.alarm.donot.touchphone.ui.component.permision.PermissionActivity
import com.belvarex.alarm.donot.touchphone.utils.EasyPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class OnBoardingActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = EasyPreferences.defaultPrefs(app)

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    private fun start() = Robolectric.buildActivity(OnBoardingActivity::class.java).setup().get().also { idle() }
    private fun next(a: OnBoardingActivity) { a.mBinding.tvNext.performClick(); idle() }
    private fun nextScreen(a: OnBoardingActivity) = shadowOf(a).nextStartedActivity?.component?.className

    @Test
    fun nextWalksFourPagesThenRecordsSeenAndAsksPermission() {
        val a = start()
        val pager = a.mBinding.viewPager2
        assertEquals(4, pager.adapter!!.itemCount)
        // Three clicks reach pages 1, 2 and 3 without leaving the screen. Only the fourth click,
        // on the last page, leaves.
        for (page in 1..3) { next(a); assertEquals(page, pager.currentItem) }
        assertNull(nextScreen(a))
        next(a)
        // The read defaults to true, so reading false proves the flag was written.
        assertFalse(prefs.getBoolean(AppConstants.KEY_FIRST_ON_BOARDING, true))
        assertEquals(PermissionActivity::class.java.name, nextScreen(a))
    }

    @Test
    fun swipeToLastWithPermissionGrantedGoesStraightToMain() {
        // The permission is granted before the activity is built, so the screen sees it from the
        // start.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val a = start()
        // Setting currentItem directly stands in for a swipe. Next on the last page must work
        // however that page was reached.
        a.mBinding.viewPager2.currentItem = 3; idle()
        next(a)
        assertFalse(prefs.getBoolean(AppConstants.KEY_FIRST_ON_BOARDING, true))
        assertEquals(MainActivity::class.java.name, nextScreen(a))
    }
}
