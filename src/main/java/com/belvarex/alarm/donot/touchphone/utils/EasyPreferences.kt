/*
 * Wraps SharedPreferences with typed operator get and set, so callers can write prefs[key] =
 * value. Each set opens its own editor and applies it, and unsupported types throw.
 */
package com.belvarex.alarm.donot.touchphone.utils

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager

object EasyPreferences {
    fun defaultPrefs(context: Context): SharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(context)

    fun customPrefs(context: Context, name: String): SharedPreferences =
        context.getSharedPreferences(name, Context.MODE_PRIVATE)

    /**
     * Without this rename, this function and the set extension below would compile to the same
     * static JVM signature.
     */
    @JvmName("setPref")
    fun set(prefs: SharedPreferences, key: String, value: Any?) = prefs.set(key, value)

    operator fun SharedPreferences.set(key: String, value: Any?) {
        // A null value matches the String? branch, so it goes to putString, while types such as
        // Double throw.
        when (value) {
            is String? -> edit { it.putString(key, value) }
            is Int -> edit { it.putInt(key, value) }
            is Boolean -> edit { it.putBoolean(key, value) }
            is Float -> edit { it.putFloat(key, value) }
            is Long -> edit { it.putLong(key, value) }
            else -> throw UnsupportedOperationException("Not yet implemented")
        }
    }

    inline operator fun <reified T : Any> SharedPreferences.get(
        key: String,
        defaultValue: T? = null
    ): T {
        // Reified T picks the getter. A missing key returns defaultValue or else -1 or false, so
        // get<Int>("k") on an empty store gives -1.
        return when (T::class) {
            String::class -> getString(key, defaultValue as? String) as T
            Int::class -> getInt(key, defaultValue as? Int ?: -1) as T
            Boolean::class -> getBoolean(key, defaultValue as? Boolean ?: false) as T
            Float::class -> getFloat(key, defaultValue as? Float ?: -1f) as T
            Long::class -> getLong(key, defaultValue as? Long ?: -1) as T
            else -> throw UnsupportedOperationException("Not yet implemented")
        }
    }

    /**
     * apply() writes asynchronously, and the editor returned by the lambda is ignored.
     */
    private inline fun SharedPreferences.edit(operation: (SharedPreferences.Editor) -> SharedPreferences.Editor) {
        val editor = edit()
        operation(editor)
        editor.apply()
    }
}
