/*
 * Groups app-wide values as members of one object: string keys, action and mode strings, numeric
 * defaults and vibration timing arrays.
 */
package com.belvarex.alarm.donot.touchphone.app

object AppConstants {

    // Default values
    const val DEFAULT_SENSITIVE = 200
    /**
     * SHOW_INTER is a var, so any code can change it at runtime and every reader sees the new
     * value.
     */
    var SHOW_INTER = 2

    // Arrays of vibration patterns
    val defaultPattern = arrayOf(500, 500, 500, 500, 500, 500, 500, 500, 500, 500)
    val sosPattern = arrayOf(100, 100, 100, 100, 500, 500, 100, 100, 100, 100)
    val discoPattern = arrayOf(100, 200, 100, 200, 100, 200)

    // Arrays of vibration patterns
    val patternStrongVibrate = longArrayOf(0, 400, 200, 400, 200, 400)
    val patternNormalVibrate = longArrayOf(0, 500)
    val patternTicktock = longArrayOf(0, 100, 100, 100, 100, 100, 500)
    val patternHeartbeat = longArrayOf(0, 300, 300, 300, 600, 600, 600, 1200)

    const val KEY_FIRST_ON_BOARDING = "KEY_FIRST_ON_BOARDING"
    /**
     * The stored string drops the KEY_ prefix that the constant name has.
     */
    const val KEY_CONFIRM_CONSENT = "CONFIRM_CONSENT"
    const val KEY_SELECT_LANGUAGE = "KEY_SELECT_LANGUAGE"
    const val KEY_LANGUAGE = "KEY_LANGUAGE"
    const val KEY_INTER_SPLASH_DISPLAYED = "KEY_INTER_SPLASH_DISPLAYED"
    const val KEY_ACTIVE_SOUND = "KEY_ACTIVE_SOUND"
    const val KEY_SEND_POSITION = "KEY_SEND_POSITION"
    const val KEY_SEND_LIST_SOUND = "KEY_SEND_LIST_SOUND"
    /**
     * Several values differ from their names. For example, KEY_SHOW_RATED holds "key_show_rate"
     * and KEY_VIBRATION_VALUE holds "key_vibration_mode", so always refer to a key by its
     * constant.
     */
    const val KEY_ENABLE_CHANGING = "key_enable_changing"
    const val KEY_SHOW_RATED = "key_show_rate"
    const val KEY_RESOURCE_ANIM = "key_resource_anim"
    const val KEY_COUNT_SHOW_RATE = "key_count_show_rate"
    const val KEY_DISABLE_SERVICE = "key_disable_service"
    const val KEY_IS_USER_GLOBAL = "key_is_user_globals"
    const val KEY_VIBRATION_VALUE = "key_vibration_mode"
    const val KEY_VIBRATION_STATE = "key_vibration_state"
    const val KEY_SOUND_SOURCE = "key_sounds_source"
    const val KEY_SEND_BACK_SHOW_ADS = "key_send_back_show_ads"
    const val KEY_TRACKING_SCREEN_FROM = "key_tracking_screen_from"
    const val KEY_APPLY = "key_apply"

    const val KEY_BACKGROUND_LAST_THEME = "key_background_last_theme"
    const val KEY_SENSITIVE_VALUE = "key_sensor_value"
    const val KEY_VOLUME_VALUE = "key_volume_state"
    const val KEY_FLASH_STATE = "key_flash_state"
    const val KEY_SOUND_STATE = "key_sound_state"
    const val KEY_MODE_FLASH_VALUE = "key_flash_mode"
    const val KEY_DURATION_STATE = "key_duration_state"
    const val KEY_BACKGROUND = "key_background"
    const val KEY_MODE_WALLPAPER = "key_mode_wallpaper"
    const val KEY_GOTO_LANGUAGE_FROM_SETTINGS = "key_goto_language_from_settings"
    const val MODE_ALERT_LOCK = "mode_alert_lock"
    const val MODE_ALERT = "mode_alert"
    const val MODE_LOCK = "mode_lock"
    const val NOTIFICATON_ID = 100

    const val ACTION_DISABLE_SERVICE = "action_disable_service"
    const val ACTION_NOTIFICATION_CLICKED = "action_notification_clicked"
    const val ACTION_LIGHT_SCREEN = "action_light_screen"

    const val MANAGE_OVERLAY_PERMISSION = 6868

    /**
     * These two are var, unlike the const keys, so their text can be reassigned at runtime.
     */
    var KEY_SHOW_CASE: String = "key_show_case"
    var KEY_SCREEN_STATE: String = "key_screen_state"

    const val POSITION_RINGTONE = "position_ringtone"
    const val URI_RINGTONE = "uri_ringtone"
}
