package com.belvarex.alarm.donot.touchphone.models

/**
 * One language of the picker: its display name, ISO code, whether it is marked and its flag
 * drawable. A data class, so two models with the same fields are equal.
 */
data class LanguageModel(
    var languageName: String = "",
    var isoLanguage: String = "",
    var isCheck: Boolean = false,
    var image: Int = 0
)
