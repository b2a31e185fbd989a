/*
 * Maps layout key strings of the form "layout/<name>_0" to the int held in the matching R.layout
 * field, filling the table once in a static initializer. The JVM runs that block when the class is
 * first initialised, so any code that reaches layoutIds sees all 35 entries. The class is abstract
 * and declares nothing but this map and its initializer, so it serves only as a holder for the
 * static table.
 */
package com.belvarex.alarm.donot.touchphone;

import java.util.HashMap;

public abstract class LayoutIdMap {

    /**
     * HashMap rounds the requested capacity of 35 up to a 64-slot table with a resize threshold of
     * 48 (64 × 0.75), so the 35 puts below never trigger a rehash. A get on an unlisted key
     * returns null, and unboxing that null into an int throws NullPointerException.
     */
    public static final HashMap<String, Integer> layoutIds = new HashMap<>(35);

    static {
        // Each key is the layout name with the "layout/" prefix and the "_0" suffix. For example,
        // "layout/item_theme_0" maps to R.layout.item_theme, while "item_theme" alone finds
        // nothing. A repeated key would silently replace the earlier value.
        layoutIds.put("layout/activity_alarm_0", R.layout.activity_alarm);
        layoutIds.put("layout/activity_language_0", R.layout.activity_language);
        layoutIds.put("layout/activity_main_0", R.layout.activity_main);
        layoutIds.put("layout/activity_onboarding_0", R.layout.activity_onboarding);
        layoutIds.put("layout/activity_permission_0", R.layout.activity_permission);
        layoutIds.put("layout/activity_play_sound_0", R.layout.activity_play_sound);
        layoutIds.put("layout/activity_splash_0", R.layout.activity_splash);
        layoutIds.put("layout/activity_theme_apply_0", R.layout.activity_theme_apply);
        layoutIds.put("layout/activity_use_0", R.layout.activity_use);
        layoutIds.put("layout/ads_shimmer_native_full_screen_onboarding_0", R.layout.ads_shimmer_native_full_screen_onboarding);
        layoutIds.put("layout/ads_shimmer_native_large_0", R.layout.ads_shimmer_native_large);
        layoutIds.put("layout/ads_shimmer_native_permission_0", R.layout.ads_shimmer_native_permission);
        layoutIds.put("layout/custom_button_view_0", R.layout.custom_button_view);
        layoutIds.put("layout/dialog_apply_0", R.layout.dialog_apply);
        layoutIds.put("layout/dialog_apply_wallpaper_0", R.layout.dialog_apply_wallpaper);
        layoutIds.put("layout/dialog_back_detail_0", R.layout.dialog_back_detail);
        layoutIds.put("layout/dialog_loading_preset_2_0", R.layout.dialog_loading_preset_2);
        layoutIds.put("layout/dialog_permission_0", R.layout.dialog_permission);
        layoutIds.put("layout/dialog_permission_xiaomi_0", R.layout.dialog_permission_xiaomi);
        layoutIds.put("layout/dialog_rating_app_0", R.layout.dialog_rating_app);
        layoutIds.put("layout/dialog_tap_to_active_0", R.layout.dialog_tap_to_active);
        layoutIds.put("layout/fragment_changing_0", R.layout.fragment_changing);
        layoutIds.put("layout/fragment_clapping_0", R.layout.fragment_clapping);
        layoutIds.put("layout/fragment_setting_0", R.layout.fragment_setting);
        layoutIds.put("layout/fragment_theme_0", R.layout.fragment_theme);
        layoutIds.put("layout/item_language_0", R.layout.item_language);
        layoutIds.put("layout/item_on_boarding_0", R.layout.item_on_boarding);
        layoutIds.put("layout/item_sound_0", R.layout.item_sound);
        layoutIds.put("layout/item_sound_play_0", R.layout.item_sound_play);
        layoutIds.put("layout/item_theme_0", R.layout.item_theme);
        layoutIds.put("layout/layout_native_home_0", R.layout.layout_native_home);
        layoutIds.put("layout/layout_native_language_0", R.layout.layout_native_language);
        layoutIds.put("layout/layout_shimmer_native_small_0", R.layout.layout_shimmer_native_small);
        layoutIds.put("layout/loading_dialog_0", R.layout.loading_dialog);
        layoutIds.put("layout/shimmer_ads_small_0", R.layout.shimmer_ads_small);
    }
}
