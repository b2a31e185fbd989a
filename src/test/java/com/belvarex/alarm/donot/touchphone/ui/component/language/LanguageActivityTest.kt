/*
 * Drives the language picker under Robolectric. Each test builds the screen and lays out its list
 * so every row has a view holder. It then clicks rows by their shown title and presses the done
 * icon. Finally it checks what was saved under KEY_LANGUAGE, the default locale, and which screen
 * was started next. Robolectric pauses the main looper, so every click that posts work is followed
 * by idle to run that work before asserting.
 */
package com.belvarex.alarm.donot.touchphone.ui.component.language

import android.content.Intent
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.belvarex.alarm.donot.touchphone.R
import com.belvarex.alarm.donot.touchphone.app.AppConstants
import com.belvarex.alarm.donot.touchphone.databinding.ItemLanguageBinding
import com.belvarex.alarm.donot.touchphone.ui.bases.BaseRecyclerView
import com.belvarex.alarm.donot.touchphone.ui.component.main.MainActivity
import com.belvarex.alarm.donot.touchphone.ui.component.onboarding.OnBoardingActivity
import com.belvarex.alarm.donot.touchphone.utils.EasyPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class LanguageActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Built while the test class is constructed. JUnit makes a new instance for every test, so
     * each test starts from a fresh screen with no row picked.
     */
    private val activity = Robolectric.buildActivity(LanguageActivity::class.java).setup().get().also { idle() }
    private val list = activity.mBinding.rclLanguage

    /**
     * Runs the tasks that fall due on the paused main looper within the next simulated second.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    private fun rows(rv: RecyclerView = list): List<ItemLanguageBinding> {
        // A 1000 by 4000 layout gives every row a view holder. A row that was never laid out has
        // none, and the cast below would then fail on null.
        rv.measure(0, 0); rv.layout(0, 0, 1000, 4000)
        return (0 until rv.adapter!!.itemCount).map {
            (rv.findViewHolderForAdapterPosition(it) as BaseRecyclerView.ViewHolder).binding as ItemLanguageBinding
        }
    }

    private fun done() { activity.mBinding.ivDone.performClick(); idle() }

    @Test
    fun pickMarksItAndDoneSavesLanguageAndOpensOnboarding() {
        // Rows are found by their English titles, which is what the default test locale shows.
        rows().first { it.tvTitleLanguage.text == "Spanish" }.root.performClick(); idle()
        // Exactly one row may be checked after the pick.
        assertEquals(listOf("Spanish"), rows().filter { it.checkboxLanguage.isChecked }.map { it.tvTitleLanguage.text })
        done()
        assertEquals("es", EasyPreferences.defaultPrefs(app).getString(AppConstants.KEY_LANGUAGE, null))
        // Done is expected to change the process-wide default locale as well, not only the saved
        // code.
        assertEquals("es", Locale.getDefault().language)
        assertEquals(OnBoardingActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
    }

    @Test
    fun languagePickedFromSettingsShowsTheAppsOwnTextsInIt() {
        // With this extra, done leads on to MainActivity instead of onboarding.
        val fromSettings = Intent(app, LanguageActivity::class.java).putExtra("key_goto_language_from_settings", true)
        val lang = Robolectric.buildActivity(LanguageActivity::class.java, fromSettings).setup().get()
        rows(lang.mBinding.rclLanguage).first { it.tvTitleLanguage.text == "Portuguese" }.root.performClick()
        lang.mBinding.ivDone.performClick(); idle()
        // MainActivity is started from the very intent the picker sent, to see whether the new
        // language reaches its texts. The home tab must then read the Portuguese word.
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(lang).nextStartedActivity).setup().get()
        assertEquals("Início", main.mBinding.home.text)
    }

    @Test
    fun doneBeforePickAsksForOneAndStays() {
        // Done is pressed with no row picked.
        done()
        assertEquals(app.getString(R.string.please_select_language), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(activity).nextStartedActivity)
        assertNull(EasyPreferences.defaultPrefs(app).getString(AppConstants.KEY_LANGUAGE, null))
    }

    @Test
    @Config(qualifiers = "de")
    fun deviceLanguageOutsideTheSixIsListed() {
        // With the device set to German by the qualifier, the list must read exactly these six
        // titles in this order.
        assertEquals(listOf("Hindi", "Spanish", "French", "Portuguese", "German", "English"),
            rows().map { it.tvTitleLanguage.text.toString() })
    }
}
