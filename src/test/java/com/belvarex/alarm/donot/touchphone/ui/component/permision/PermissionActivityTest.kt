/*
 * Checks the notification permission screen. The switch requests POST_NOTIFICATIONS and moves to
 * MainActivity only once an answer arrives, whichever answer it is. The continue button moves on
 * without asking.
 */
package com.belvarex.alarm.donot.touchphone.ui.component.permision

import android.Manifest
import android.content.pm.PackageManager
import android.os.Looper
import com.belvarex.alarm.donot.touchphone.ui.component.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PermissionActivityTest {
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    private fun start() = Robolectric.buildActivity(PermissionActivity::class.java).setup().get().also { idle() }
    private fun nextScreen(a: PermissionActivity) = shadowOf(a).nextStartedActivity?.component?.className

    @Test
    fun switchAsksForNotificationsThenMainWhetherGrantedOrNot() {
        // A fresh activity is built for each answer, so the second request is not mixed up with
        // the first.
        for (result in listOf(PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED)) {
            val a = start()
            a.mBinding.swPermission.performClick(); idle()
            // The shadow only records the request, and no answer comes back on its own.
            val req = shadowOf(a).lastRequestedPermission!!
            assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), req.requestedPermissions.toList())
            // Nothing may be started while the request is still open.
            assertNull(nextScreen(a))
            // The answer is delivered by hand with the recorded request code and permissions.
            a.onRequestPermissionsResult(req.requestCode, req.requestedPermissions, intArrayOf(result)); idle()
            assertEquals(MainActivity::class.java.name, nextScreen(a))
        }
    }

    @Test
    fun continueGoesToMainWithoutAsking() {
        val a = start()
        a.mBinding.btnContinue.performClick(); idle()
        assertNull(shadowOf(a).lastRequestedPermission)
        assertEquals(MainActivity::class.java.name, nextScreen(a))
    }
}
