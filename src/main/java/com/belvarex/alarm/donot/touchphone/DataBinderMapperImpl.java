/*
 * Turns a layout id into the binding object for that layout, and turns a root tag back into a
 * layout id. LayoutIdMap.layoutIds is the one table that both directions read. getDataBinder finds
 * the key by scanning the map's values, checks that the view's tag is that key, strips the key
 * down to the layout name and picks the matching Impl with a string switch. getLayoutId is a plain
 * map lookup. Adding a layout needs both a map entry and a switch case; without the case, views of
 * that layout bind to null.
 */
package com.belvarex.alarm.donot.touchphone;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belvarex.alarm.donot.touchphone.databinding.*;

import java.util.Map;

/**
 * The app's binder mapper: a layout id is known when LayoutIdMap holds it under "layout/<name>_0",
 * and a view of it binds only when its root carries that same tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // The scan does not stop at the first hit, so if two keys shared one id, the last one
        // iterated would win. The Integer value is unboxed, so the comparison is numeric.
        String key = null;
        for (Map.Entry<String, Integer> entry : LayoutIdMap.layoutIds.entrySet()) {
            if (entry.getValue() == layoutId) {
                key = entry.getKey();
            }
        }
        // An id missing from the map means the layout is not in this table, so null is returned
        // before the view is touched.
        if (key == null) {
            return null;
        }
        Object tag = view.getTag();
        // Strips the "layout/" prefix and the two-character suffix, so "layout/activity_alarm_0"
        // becomes "activity_alarm".
        String name = key.substring("layout/".length(), key.length() - 2);
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // The root tag must equal the whole key, suffix included. A view inflated from another
        // layout fails here instead of being cast to the wrong binding.
        if (!key.equals(tag)) {
            throw new IllegalArgumentException("The tag for " + name + " is invalid. Received: " + tag);
        }
        switch (name) {
            case "activity_alarm": return new ActivityAlarmBindingImpl(component, view);
            case "activity_language": return new ActivityLanguageBindingImpl(component, view);
            case "activity_main": return new ActivityMainBindingImpl(component, view);
            case "activity_onboarding": return new ActivityOnboardingBindingImpl(component, view);
            case "activity_permission": return new ActivityPermissionBindingImpl(component, view);
            case "activity_play_sound": return new ActivityPlaySoundBindingImpl(component, view);
            case "activity_splash": return new ActivitySplashBindingImpl(component, view);
            case "activity_theme_apply": return new ActivityThemeApplyBindingImpl(component, view);
            case "activity_use": return new ActivityUseBindingImpl(component, view);
            case "ads_shimmer_native_full_screen_onboarding": return new AdsShimmerNativeFullScreenOnboardingBindingImpl(component, view);
            case "ads_shimmer_native_large": return new AdsShimmerNativeLargeBindingImpl(component, view);
            case "ads_shimmer_native_permission": return new AdsShimmerNativePermissionBindingImpl(component, view);
            case "dialog_apply": return new DialogApplyBindingImpl(component, view);
            case "dialog_apply_wallpaper": return new DialogApplyWallpaperBindingImpl(component, view);
            case "dialog_back_detail": return new DialogBackDetailBindingImpl(component, view);
            case "dialog_loading_preset_2": return new DialogLoadingPreset2BindingImpl(component, view);
            case "dialog_permission": return new DialogPermissionBindingImpl(component, view);
            case "dialog_permission_xiaomi": return new DialogPermissionXiaomiBindingImpl(component, view);
            case "dialog_rating_app": return new DialogRatingAppBindingImpl(component, view);
            case "dialog_tap_to_active": return new DialogTapToActiveBindingImpl(component, view);
            case "fragment_changing": return new FragmentChangingBindingImpl(component, view);
            case "fragment_clapping": return new FragmentClappingBindingImpl(component, view);
            case "fragment_setting": return new FragmentSettingBindingImpl(component, view);
            case "fragment_theme": return new FragmentThemeBindingImpl(component, view);
            case "item_language": return new ItemLanguageBindingImpl(component, view);
            case "item_on_boarding": return new ItemOnBoardingBindingImpl(component, view);
            case "item_sound": return new ItemSoundBindingImpl(component, view);
            case "item_sound_play": return new ItemSoundPlayBindingImpl(component, view);
            case "item_theme": return new ItemThemeBindingImpl(component, view);
            case "loading_dialog": return new LoadingDialogBindingImpl(component, view);
            case "shimmer_ads_small": return new ShimmerAdsSmallBindingImpl(component, view);
            // A name that is in the map but has no case here yields null, the same as an unknown
            // id.
            default: return null;
        }
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag skips the lookup. Both that case and a missing entry return 0.
        Integer layoutId = tag == null ? null : LayoutIdMap.layoutIds.get(tag);
        return layoutId == null ? 0 : layoutId;
    }
}
