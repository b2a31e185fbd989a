/*
 * Calling an instance as a function suspends while its click map is pushed to the "ad_click_db"
 * bucket.
 */
package com.belvarex.alarm.donot.touchphone.utils

import com.belvarex.alarm.donot.touchphone.utils.realtime.RealtimeDataBuckets

class AdClickPushLambda(
    private val clickData: Map<String, Any?>
) {
    suspend operator fun invoke() {
        RealtimeDataBuckets.pushData("ad_click_db", clickData)
    }
}
