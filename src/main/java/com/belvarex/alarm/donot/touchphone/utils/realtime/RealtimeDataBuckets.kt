/*
 * Builds one record per event from the caller's map plus three identity fields.
 */
package com.belvarex.alarm.donot.touchphone.utils.realtime

import android.util.Log
import com.belvarex.alarm.donot.touchphone.app.GlobalApp

/** Realtime event records, tagged with the install's user and session. No server is set up, so they are logged. */
object RealtimeDataBuckets {
    fun pushData(event: String, data: Map<String, Any?>) {
        // On a key clash the right-hand map wins, so the three identity fields replace any the
        // caller passed.
        val record = data + mapOf(
            "user_id" to GlobalApp.userId,
            "session_id" to GlobalApp.sessionId,
            "session_number" to GlobalApp.sessionNumber
        )
        Log.d("RealtimeDataBuckets", "$event: $record")
    }
}
