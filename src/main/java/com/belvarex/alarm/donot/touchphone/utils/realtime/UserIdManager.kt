/*
 * Both values go through one private preferences file, so clearing app data gives a new id and
 * restarts the count at 1.
 */
package com.belvarex.alarm.donot.touchphone.utils.realtime

import android.content.Context
import java.util.UUID

/** The install's id and launch count, kept in their own preferences file. */
object UserIdManager {
    private fun prefs(context: Context) = context.getSharedPreferences("user_id_manager", Context.MODE_PRIVATE)

    /** Made once per install, then read back. */
    fun getUserId(context: Context): String {
        val prefs = prefs(context)
        // A null default marks the first call; the new UUID is stored with apply, which writes in
        // the background while the value is returned at once.
        return prefs.getString("user_id", null)
            ?: UUID.randomUUID().toString().also { prefs.edit().putString("user_id", it).apply() }
    }

    /** Counts a launch: adds one to the stored count and returns it, so the first launch is 1. */
    fun getSessionNumber(context: Context): Int {
        val prefs = prefs(context)
        val number = prefs.getInt("session_number", 0) + 1
        // Each call increments, so calling it twice in one launch counts that launch twice.
        prefs.edit().putInt("session_number", number).apply()
        return number
    }
}
