/*
 * Sets a view's visibility to GONE or VISIBLE, both as extensions and as plain functions taking
 * the view.
 */
package com.belvarex.alarm.donot.touchphone.ui.bases.ext

import android.view.View

fun View.goneView() {
    visibility = View.GONE
}

fun View.visibleView() {
    visibility = View.VISIBLE
}

/**
 * Without distinct JvmName values, each wrapper would clash with its extension, since both compile
 * to a static method taking a View.
 */
@JvmName("goneViewOf")
fun goneView(view: View) = view.goneView()

@JvmName("visibleViewOf")
fun visibleView(view: View) = view.visibleView()
