/*
 * Exercises the rating dialog that MainActivity.showRateDialog opens. open waits one second of
 * looper time, takes the newest dialog and sets the stars. press clicks Rate or Later, checks the
 * dialog closed and returns whatever activity the click started. Ratings of 1 to 3 show a feedback
 * box and send a mail intent. Four or five stars, or none, open the store page, and every close
 * reports one onDismiss. The boolean "rated" in the "data" prefs records that the user answered.
 */
package com.belvarex.alarm.donot.touchphone.ui.bases

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Looper
import android.view.View
import com.belvarex.alarm.donot.touchphone.ui.component.dialog.DialogRateApp
import com.belvarex.alarm.donot.touchphone.ui.component.main.MainActivity
import org.junit.Assert.assertArrayEquals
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
class RateDialogTest {
    private val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val market = "market://details?id=${main.packageName}"
    /**
     * Counts onDismiss calls across every dialog opened in one test.
     */
    private var dismissed = 0

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    private fun rated() = main.getSharedPreferences("data", Context.MODE_PRIVATE).getBoolean("rated", false)

    /** Opens the dialog as the home tab does, sets [stars] and returns the dialog. */
    private fun open(stars: Float, isFinish: Boolean = false, isSaveLocal: Boolean = true): DialogRateApp {
        main.showRateDialog(main, "fb@mail.example", "subj", isFinish, isSaveLocal,
            object : IOnDismissDialog { override fun onDismiss() { dismissed++ } })
        idle()
        val d = ShadowDialog.getLatestDialog() as DialogRateApp
        // A stars value of 0 leaves the bar untouched, which tests the no-rating path.
        if (stars > 0) d.mBinding.rtb.rating = stars
        return d
    }

    private fun DialogRateApp.press(rate: Boolean = true): Intent? {
        val b = mBinding
        (if (rate) b.btnRate else b.btnLater).performClick(); idle()
        // Every button closes the dialog, even when the intent it starts finds no handler.
        assertFalse(isShowing)
        return shadowOf(main).nextStartedActivity
    }

    @Test
    fun lowRatingMailsTheFeedback() {
        val d = open(2f)
        val b = d.mBinding
        assertEquals(View.VISIBLE, b.editFeedback.visibility)
        // The leading and trailing spaces are there to show that the text is trimmed before it
        // goes into EXTRA_TEXT.
        b.editFeedback.setText("  too loud ")
        val mail = d.press()!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto", mail.data!!.scheme)
        assertArrayEquals(arrayOf("fb@mail.example"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL))
        assertEquals("too loud", mail.getStringExtra(Intent.EXTRA_TEXT))
        assertEquals(1, dismissed)
        assertTrue(rated())
    }

    @Test
    fun highRatingOpensTheStorePage() {
        val d = open(5f)
        assertEquals(View.GONE, d.mBinding.editFeedback.visibility)
        val store = d.press()!!
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals(market, store.dataString)
        assertEquals(1, dismissed)
        assertFalse(main.isFinishing)
    }

    @Test
    fun laterOnlyClosesAndRemembersWhenAsked() {
        // Later with isSaveLocal false leaves "rated" unset; with the default true, the second
        // call sets it.
        assertNull(open(0f, isSaveLocal = false).press(rate = false))
        assertFalse(rated())
        assertNull(open(0f).press(rate = false))
        assertTrue(rated())
        assertEquals(2, dismissed)
    }

    @Test
    fun threeStarsIsLowFourOrNoneRatesAndRateMayFinish() {
        // Boundary: 3 stars still sends mail, 4 goes to the store, and no stars also goes to the
        // store.
        assertEquals(Intent.ACTION_SENDTO, open(3f).press()!!.action)
        assertEquals(market, open(4f).press()!!.dataString)
        assertEquals(market, open(0f).press()!!.dataString)
        open(5f, isFinish = true).press()
        assertTrue(main.isFinishing)
    }

    @Test
    fun withoutStoreOrMailAppTheDialogStillCloses() {
        // With checkActivities(true), startActivity throws when no activity resolves the intent,
        // as on a device without those apps.
        shadowOf(main.application).checkActivities(true)
        val web = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=${main.packageName}"))
        // Only a browser is registered, for the web store page. The store URI then fails and the
        // dialog falls back to the web address.
        shadowOf(main.packageManager).addResolveInfoForIntent(web, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "browser"; name = "Browser" }
        })
        assertEquals(web.dataString, open(5f).press()!!.dataString)
        // No mail handler exists, so nothing starts, yet the dialog still closes and counts a
        // dismissal.
        assertNull(open(1f).press())
        assertEquals(2, dismissed)
    }
}
