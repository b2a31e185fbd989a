/*
 * One function per tracked event, each sending its data map to RealtimeDataBuckets under that
 * event's name; AdClickPush alone goes through AdClickPushLambda instead.
 */
package com.belvarex.alarm.donot.touchphone.utils

import com.belvarex.alarm.donot.touchphone.utils.DataBucketsTrackingHelper.Events
import com.belvarex.alarm.donot.touchphone.utils.realtime.RealtimeDataBuckets

/**
 * Marked suspend, though the call it wraps is an ordinary function, so these can only be called
 * from a coroutine.
 */
suspend fun ScreenGoPush(data: Map<String, Any?>) = RealtimeDataBuckets.pushData(Events.SCREEN_GO, data)

suspend fun ScreenExitPush(data: Map<String, Any?>) = RealtimeDataBuckets.pushData(Events.SCREEN_EXIT, data)

suspend fun PopUpShowPush(data: Map<String, Any?>) = RealtimeDataBuckets.pushData(Events.POP_UP_SHOW, data)

suspend fun AdRevenuePush(data: Map<String, Any?>) = RealtimeDataBuckets.pushData(Events.AD_EST_REVENUE, data)

suspend fun AdClickPush(data: Map<String, Any?>) = AdClickPushLambda(data)()

suspend fun ButtonClickPush(data: Map<String, Any?>) = RealtimeDataBuckets.pushData(Events.BUTTON_CLICK, data)
