/*
 * Base click listener that passes a click on to onTap only if more than 300 ms have passed since
 * the previous click.
 */
package com.belvarex.alarm.donot.touchphone.utils

import android.os.SystemClock
import android.view.View

abstract class TapListener : View.OnClickListener {

    companion object {
        private const val DEBOUNCE = 300L
    }

    private var lastClickMillis = 0L
    private var now = 0L

    override fun onClick(v: View?) {
        now = SystemClock.elapsedRealtime()
        if (now - lastClickMillis > DEBOUNCE) {        // ignore extra taps
            onTap(v)
        }
        // Skipped taps also move the mark, so taps at 0, 200 and 400 ms fire only once.
        lastClickMillis = now                          //   <-- reset each time
    }

    abstract fun onTap(v: View?)
}
