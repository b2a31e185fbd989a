/*
 * Looks up the app's offered languages and the saved one, and sets a lock-screen wallpaper.
 */
package com.belvarex.alarm.donot.touchphone.utils

import android.app.WallpaperManager
import android.content.Context
import android.graphics.Bitmap
import com.belvarex.alarm.donot.touchphone.app.AppConstants
import com.belvarex.alarm.donot.touchphone.app.GlobalApp
import com.belvarex.alarm.donot.touchphone.models.LanguageModel

object SystemUtil {
    /** ISO codes of the languages the app offers. */
    val languageApp: List<String>
        get() = GlobalApp.instance.getListLanguageApp().map { it.isoLanguage }

    /** The saved language (KEY_LANGUAGE, "en" when unset), or null if the app does not offer it. */
    fun getPreLanguageModel(context: Context): LanguageModel? {
        val code = EasyPreferences.defaultPrefs(context).getString(AppConstants.KEY_LANGUAGE, "en")
        // Matches on isoLanguage and takes the first hit.
        return GlobalApp.instance.getListLanguageApp().find { it.isoLanguage == code }
    }

    fun setLockScreenWallpaper(bitmap: Bitmap, context: Context) {
        // A null crop hint uses the whole bitmap, true allows backup, and FLAG_LOCK limits the
        // change to the lock screen; the call can throw IOException and needs the SET_WALLPAPER
        // permission.
        WallpaperManager.getInstance(context).setBitmap(bitmap, null, true, WallpaperManager.FLAG_LOCK)
    }
}
