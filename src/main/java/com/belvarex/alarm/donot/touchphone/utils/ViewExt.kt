/*
 * View.click wraps a lambda in a TapListener, so every click gets its debounce.
 */
package com.belvarex.alarm.donot.touchphone.utils

import android.view.View

object ViewExt

fun View.click(action: (View?) -> Unit) {
    this.setOnClickListener(object : TapListener() {
        override fun onTap(v: View?) {
            action(v)
        }
    })
}
