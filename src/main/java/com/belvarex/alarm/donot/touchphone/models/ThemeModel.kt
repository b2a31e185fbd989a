package com.belvarex.alarm.donot.touchphone.models

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Colours are #RRGGBB hex strings.
 */
@Parcelize
data class ThemeModel(
    var background: Int = -1,
    var animation: Int = 0,
    var isSelected: Boolean = false,
    val hexPowerColor: String = "#000000",
    var hexTextColor: String = "#ffffff",
    var isAds: Boolean = false
) : Parcelable
