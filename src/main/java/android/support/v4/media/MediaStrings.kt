/*
 * Small helpers that join strings and numbers with StringBuilder, build a one-entry Bundle, read a
 * list from its end, restore a canvas, scale a value around a pivot and add four ints. The append
 * helpers write into the builder they are given and return its full contents. The newBuilder
 * helpers return the builder itself so callers can keep appending.
 */
package android.support.v4.media

import android.graphics.Canvas
import android.net.Uri
import android.os.Bundle
import android.util.Log

fun logWarning(prefix: String, message: String, tag: String) {
    // The logged text is prefix followed by message, written under tag.
    Log.w(tag, StringBuilder(prefix).append(message).toString())
}

fun concatStrings(first: String, second: String): String = first + second

fun concatThreeStrings(a: String, b: String, c: String): String = a + b + c

fun createStringBundle(key: String, value: String): Bundle {
    val bundle = Bundle()
    bundle.putString(key, value)
    return bundle
}

/**
 * offsetFromEnd is added to the size, so it must be negative. For a list of 3, -1 reads index 2,
 * the last element, and 0 throws IndexOutOfBoundsException.
 */
fun getFromEnd(list: List<Any?>, offsetFromEnd: Int): Any? = list[list.size + offsetFromEnd]

/**
 * capacity only presizes the builder; a smaller value still produces the full text.
 */
fun concatWithCapacity(capacity: Int, a: String, b: String, c: String): String =
    StringBuilder(capacity).append(a).append(b).append(c).toString()

fun appendHex(value: Int, sb: StringBuilder): String {
    // Negative values print in unsigned 32-bit form, e.g. -1 gives "ffffffff". The result is
    // everything in sb, not just the new digits.
    sb.append(Integer.toHexString(value))
    return sb.toString()
}

fun concatInt(prefix: String, value: Int): String = StringBuilder(prefix).append(value).toString()

fun concatIntString(prefix: String, value: Int, suffix: String): String =
    StringBuilder(prefix).append(value).append(suffix).toString()

fun concatUri(prefix: String, uri: Uri): String = StringBuilder(prefix).append(uri).toString()

fun concatPair(a: String, b: String): String = StringBuilder(a).append(b).toString()

fun concatThree(a: String, b: String, c: String): String = StringBuilder(a).append(b).append(c).toString()

fun concatFive(a: String, b: String, c: String, d: String, e: String): String =
    StringBuilder(a).append(b).append(c).append(d).append(e).toString()

fun appendIntChar(sb: StringBuilder, value: Int, suffix: Char): String {
    // sb is changed in place and earlier text stays in front, e.g. "x=" with 5 and ';' gives
    // "x=5;".
    sb.append(value)
    sb.append(suffix)
    return sb.toString()
}

fun appendIntString(sb: StringBuilder, value: Int, suffix: String): String {
    sb.append(value)
    sb.append(suffix)
    return sb.toString()
}

fun appendLongString(sb: StringBuilder, value: Long, suffix: String): String {
    sb.append(value)
    sb.append(suffix)
    return sb.toString()
}

fun appendStringChar(sb: StringBuilder, value: String, suffix: Char): String {
    sb.append(value)
    sb.append(suffix)
    return sb.toString()
}

fun appendTwoStrings(sb: StringBuilder, a: String, b: String): String {
    sb.append(a)
    sb.append(b)
    return sb.toString()
}

/**
 * Returns the builder unfinished so the caller can keep appending before calling toString.
 */
fun newBuilder(text: String): StringBuilder = StringBuilder().append(text)

fun newBuilderIntString(prefix: String, value: Int, suffix: String): StringBuilder =
    StringBuilder(prefix).append(value).append(suffix)

fun newBuilderIntStringIntString(
    prefix: String,
    value1: Int,
    middle: String,
    value2: Int,
    suffix: String,
): StringBuilder = StringBuilder(prefix).append(value1).append(middle).append(value2).append(suffix)

fun newBuilderLongString(prefix: String, value: Long, suffix: String): StringBuilder =
    StringBuilder(prefix).append(value).append(suffix)

fun newBuilderStrings(a: String, b: String): StringBuilder = StringBuilder().append(a).append(b)

fun newBuilderThreeStrings(a: String, b: String, c: String): StringBuilder =
    StringBuilder(a).append(b).append(c)

fun newBuilderFiveStrings(a: String, b: String, c: String, d: String, e: String): StringBuilder =
    StringBuilder(a).append(b).append(c).append(d).append(e)

fun noOp() {}

/**
 * Only saveCount is used; both marker arguments are ignored.
 */
fun restoreCanvasCount(
    finallyStartMarker: Int,
    canvas: Canvas,
    saveCount: Int,
    finallyEndMarker: Int,
) = canvas.restoreToCount(saveCount)

fun throwIfNotNull(value: Any?) {
    // A null value returns normally, and anything else throws ClassCastException.
    if (value != null) {
        throw ClassCastException()
    }
}

fun scaleOffset(value: Float, pivot: Float, scale: Float, offset: Float): Float =
    (value - pivot) * scale + offset

/**
 * Int addition wraps on overflow instead of failing.
 */
fun sumFour(a: Int, b: Int, c: Int, d: Int): Int = a + b + c + d
