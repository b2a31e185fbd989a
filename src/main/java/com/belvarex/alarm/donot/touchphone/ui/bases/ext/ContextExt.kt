/*
 * Helpers on Context: a network check reachable as a function, an extension and a property, plus a
 * short toast from a string resource.
 */
package com.belvarex.alarm.donot.touchphone.ui.bases.ext

import android.content.Context
import android.net.ConnectivityManager
import android.widget.Toast

fun isNetwork(context: Context): Boolean {
    val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // No active network returns null, which the comparison with true turns into false.
    return cm.activeNetworkInfo?.isConnected == true
}

/**
 * The top-level isNetwork(Context), this extension and the property getter would all compile to
 * the same static signature; the JvmName values keep them apart.
 */
@JvmName("isNetworkOf")
fun Context.isNetwork(): Boolean = isNetwork(this)

val Context.isNetwork: Boolean
    @JvmName("isNetworkProperty") get() = isNetwork(this)

fun Context.showToastById(id: Int) {
    Toast.makeText(this, getString(id), Toast.LENGTH_SHORT).show()
}
