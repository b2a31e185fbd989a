/*
 * Parcelable holder of one image value and two text values; title and subText default to -1.
 */
package com.belvarex.alarm.donot.touchphone.models

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class OnbroadingModel(
    val img: Int = 0,
    val title: Int = -1,
    val subText: Int = -1,
) : Parcelable
