/*
 * Logs screen views, screen moves and clicks to Firebase Analytics, each as one event with a fixed
 * name and string parameters.
 */
package com.belvarex.alarm.donot.touchphone.utils

import android.os.Bundle
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

/** Screen and click events for Firebase Analytics. */
object ITGTrackingHelper {
    fun addScreenTrack(screenName: String) {
        Firebase.analytics.logEvent("screen_view", Bundle().apply { putString("screen_name", screenName) })
    }

    fun fromScreenToScreen(fromScreen: String, toScreen: String) {
        Firebase.analytics.logEvent("screen_move", Bundle().apply {
            putString("prev_screen", fromScreen)
            putString("screen_name", toScreen)
        })
    }

    /** params, when given, are sent along with the screen and button. */
    fun logEventClick(screenName: String, button: String, params: Bundle?) {
        // Copies params into a new Bundle, so the caller's bundle is left unchanged; screen_name
        // and button overwrite keys of the same name in params.
        Firebase.analytics.logEvent("click", Bundle(params ?: Bundle()).apply {
            putString("screen_name", screenName)
            putString("button", button)
        })
    }
}
