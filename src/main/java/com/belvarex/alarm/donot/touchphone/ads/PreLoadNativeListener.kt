/*
 * Implemented by whatever AdsConfig.preLoadNativeListener holds; when that is null, results go
 * unreported.
 */
package com.belvarex.alarm.donot.touchphone.ads

/** Told by AdsConfig's native loaders that some preload succeeded or failed. */
interface PreLoadNativeListener {
    fun onLoadNativeSuccess()
    fun onLoadNativeFail()
}
