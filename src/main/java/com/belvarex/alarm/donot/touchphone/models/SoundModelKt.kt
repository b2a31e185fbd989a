@file:JvmName("SoundModelKt")

package com.belvarex.alarm.donot.touchphone.models

/**
 * Values for SoundModel.typeDisplay; the two must stay distinct.
 */
const val TYPE_ITEM = 0

const val TYPE_ADS = 1
