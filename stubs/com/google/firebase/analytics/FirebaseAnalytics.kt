// Stand-in for Firebase Analytics: sends nothing; keeps each logged event (name, Bundle) in events for tests to read.
package com.google.firebase.analytics

import android.os.Bundle

class FirebaseAnalytics private constructor() {
    fun logEvent(name: String, params: Bundle?) {
        events.add(name to params)
    }

    /**
     * Ignored here, where Firebase sets the named user property.
     */
    fun setUserProperty(name: String, value: String?) {
    }

    companion object {
        @JvmField
        val events = mutableListOf<Pair<String, Bundle?>>()
        internal val instance = FirebaseAnalytics()
    }
}
