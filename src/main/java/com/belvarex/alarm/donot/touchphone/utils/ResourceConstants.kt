/*
 * Holds fixed catalogues of themes and sounds as resource-ID records that are rebuilt on each
 * access. findThemeModel scans initDataTheme, so any theme added there can also be found by its
 * background ID.
 */
package com.belvarex.alarm.donot.touchphone.utils

import com.belvarex.alarm.donot.touchphone.R
import com.belvarex.alarm.donot.touchphone.models.SoundModel
import com.belvarex.alarm.donot.touchphone.models.ThemeModel

object ResourceConstants {
    /**
     * Returns a fresh mutable list on each call, so changes a caller makes do not reach later
     * calls.
     */
    fun initDataTheme(): List<ThemeModel> {
        val list = ArrayList<ThemeModel>()
        // Five themes share anim_dont_touch_white, so only the background drawable is unique
        // enough to serve as the lookup key.
        list.add(ThemeModel(R.drawable.background_1, R.raw.anim_dont_touch_white, false, "#000000", "#FFFFFF"))
        list.add(ThemeModel(R.drawable.background_2, R.raw.anim_dont_touch_white, false, "#000000", "#FFFFFF"))
        list.add(ThemeModel(R.drawable.background_3, R.raw.anim_dont_touch_red, false, "#ffffff", "#D1100F"))
        list.add(ThemeModel(R.drawable.background_4, R.raw.anim_dont_touch_orange, false, "#ffffff", "#C5510E"))
        list.add(ThemeModel(R.drawable.background_5, R.raw.anim_dont_touch_pink, false, "#ffffff", "#DB79BA"))
        list.add(ThemeModel(R.drawable.background_6, R.raw.anim_dont_touch_yellow, false, "#ffffff", "#D19616"))
        list.add(ThemeModel(R.drawable.background_7, R.raw.anim_dont_touch_white, false, "#000000", "#FFFFFF"))
        list.add(ThemeModel(R.drawable.background_8, R.raw.anim_dont_touch_white, false, "#EA3942", "#FFFFFF"))
        list.add(ThemeModel(R.drawable.background_9, R.raw.anim_dont_touch_white, false, "#007AFD", "#ffffff"))
        list.add(ThemeModel(R.drawable.background_10, R.raw.anim_dont_touch_red, false, "#ffffff", "#D1100F"))
        return list
    }

    fun findThemeModel(background: Int): ThemeModel {
        // -1 acts as a no-theme marker and yields ThemeModel(-1) without building the catalogue.
        return if (background != -1){
            val list = initDataTheme()
            // If two themes shared a drawable the first would win, but all ten backgrounds here
            // are distinct.
            val item = list.firstOrNull { it.background == background }
            // An unmatched ID falls back to a model built from background_1 alone, so its other
            // fields take ThemeModel's defaults, which may differ from the listed background_1
            // theme.
            return item ?: ThemeModel(R.drawable.background_1)
        }else{
            ThemeModel(-1)
        }
    }

    /**
     * This is a getter rather than a stored value, so each read allocates a new twelve-item list
     * that callers may keep or change.
     */
    val listResourceSound: ArrayList<SoundModel>
        get() {
            val list = ArrayList<SoundModel>()
            list.add(SoundModel(R.drawable.img_police, R.string.text_police, R.raw.sound_police, 1, R.raw.anim_police))
            list.add(SoundModel(R.drawable.img_doorbell, R.string.doorbell, R.raw.sound_doorbell, 1, R.raw.anim_doorbell))
            list.add(SoundModel(R.drawable.img_hello, R.string.hello, R.raw.sound_hello, 1, R.raw.anim_hello))
            list.add(SoundModel(R.drawable.img_harp, R.string.harp, R.raw.sound_harp, 1, R.raw.anim_harp))
            list.add(SoundModel(R.drawable.img_laughing, R.string.laughing, R.raw.sound_laughing, 1, R.raw.anim_laughing))
            list.add(SoundModel(R.drawable.img_alarm_clock, R.string.alarm_clock, R.raw.sound_alarm_clock, 1, R.raw.anim_alarm_clock))
            list.add(SoundModel(R.drawable.img_rooster, R.string.rooster, R.raw.sound_rooster, 1, R.raw.anim_rooster))
            list.add(SoundModel(R.drawable.img_piano, R.string.piano, R.raw.sound_piano, 1, R.raw.anim_piano))
            list.add(SoundModel(R.drawable.img_sneeze, R.string.sneeze, R.raw.sound_sneeze, 1, R.raw.anim_sneeze))
            list.add(SoundModel(R.drawable.img_train, R.string.train, R.raw.sound_train, 1, R.raw.anim_train))
            list.add(SoundModel(R.drawable.img_wind_chimes, R.string.wind_chimes, R.raw.sound_wind_chimes, 1, R.raw.anim_wind_chime))
            list.add(SoundModel(R.drawable.img_whistle, R.string.whistle, R.raw.sound_whistle, 1, R.raw.anim_whistle))
            return list
        }
}
