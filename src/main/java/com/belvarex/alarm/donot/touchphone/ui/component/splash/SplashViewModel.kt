/*
 * Decides after a fixed delay whether the splash leads to the main screen, and publishes the
 * answer through openMain.
 */
package com.belvarex.alarm.donot.touchphone.ui.component.splash

import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.belvarex.alarm.donot.touchphone.app.AppConstants
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SplashViewModel @Inject constructor() : ViewModel() {
    /**
     * Set once the splash delay is over: true when a language was chosen and onboarding was seen,
     * so the main screen comes next; false on a first run, which goes to the language screen.
     */
    val openMain = MutableLiveData<Boolean>()
    /**
     * Bound to the main looper, so the delayed block runs on the main thread, where setting
     * LiveData.value is allowed.
     */
    private val handler = Handler(Looper.getMainLooper())

    fun start(prefs: SharedPreferences) {
        handler.postDelayed({
            // For example, a saved language with onboarding unfinished gives false; an empty or
            // missing language gives false whatever the flag.
            openMain.value = !prefs.getString(AppConstants.KEY_LANGUAGE, "").isNullOrEmpty()
                    && !prefs.getBoolean(AppConstants.KEY_FIRST_ON_BOARDING, true)
        }, SPLASH_DELAY)
    }

    override fun onCleared() {
        // Drops the pending post, so a cleared view model never sets openMain.
        handler.removeCallbacksAndMessages(null)
    }

    companion object {
        /**
         * Milliseconds.
         */
        const val SPLASH_DELAY = 3000L
    }
}
