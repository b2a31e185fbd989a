package com.belvarex.alarm.donot.touchphone.utils

/**
 * Has no members; View.click is a top-level extension function.
 */
object ViewExt
