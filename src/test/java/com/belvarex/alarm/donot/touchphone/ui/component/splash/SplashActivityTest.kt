/*
 * Checks where the splash screen leads. With nothing saved it goes to the language picker. With a
 * language saved and onboarding marked as seen, it goes to MainActivity.
 */
package com.belvarex.alarm.donot.touchphone.ui.component.splash

import android.os.Looper
import com.belvarex.alarm.donot.touchphone.app.AppConstants
import com.belvarex.alarm.donot.touchphone.ui.component.language.LanguageActivity
import com.belvarex.alarm.donot.touchphone.ui.component.main.MainActivity
import com.belvarex.alarm.donot.touchphone.utils.EasyPreferences
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    private fun nextScreen(): String? {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Ten simulated seconds let any delayed navigation run. The shadow then gives the started
        // screen, or null if none.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        return shadowOf(splash).nextStartedActivity?.component?.className
    }

    @Test
    fun firstRunLeadsToLanguage() {
        assertEquals(LanguageActivity::class.java.name, nextScreen())
    }

    @Test
    fun laterRunLeadsToMain() {
        // commit writes synchronously, so both values are in place before the splash reads them.
        EasyPreferences.defaultPrefs(RuntimeEnvironment.getApplication()).edit()
            .putString(AppConstants.KEY_LANGUAGE, "en")
            .putBoolean(AppConstants.KEY_FIRST_ON_BOARDING, false).commit()
        assertEquals(MainActivity::class.java.name, nextScreen())
    }
}
