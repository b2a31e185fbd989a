/*
 * Parcelable, mutable sound entry holding Int values for its images, name, source and animation,
 * plus a display type and selection flag.
 */
package com.belvarex.alarm.donot.touchphone.models

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
class SoundModel(
    var imageTurnOnSound: Int,
    var nameSound: Int,
    var sourceSound: Int,
    var imageTurnOffSound: Int,
    var lottieFileSound: Int,
    var typeDisplay: Int = TYPE_ITEM,
    var isChoose: Boolean = false
) : Parcelable

/**
 * Default for typeDisplay; TYPE_ADS is the other value defined here.
 */
const val TYPE_ITEM = 0

const val TYPE_ADS = 1
