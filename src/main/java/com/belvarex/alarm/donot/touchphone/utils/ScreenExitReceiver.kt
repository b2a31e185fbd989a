/*
 * Handles a broadcast by logging a screen-exit event for whatever activity GlobalApp currently
 * holds. It reads the stay time from that activity when it is a BaseActivity. It passes that time,
 * together with the helper's interShowTime, to DataBucketsTrackingHelper. When there is no current
 * activity it only writes a log line.
 */
package com.belvarex.alarm.donot.touchphone.utils

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import com.belvarex.alarm.donot.touchphone.app.GlobalApp
import com.belvarex.alarm.donot.touchphone.ui.bases.BaseActivity

class ScreenExitReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        Log.d("ScreenExitReceiver", "Receiver triggered")

        val lastActivity: Activity? = GlobalApp.currentActivity
        Log.e("ScreenExitReceiver", "onReceive: $lastActivity" )
        if (lastActivity != null) {
            Log.d("ScreenExitReceiver", "Last activity: ${lastActivity::class.java.simpleName}")

            // Activities that are not a BaseActivity report a duration of 0.
            val duration = (GlobalApp.currentActivity as? BaseActivity<*>)?.totalStayTime ?: 0L
            Log.d("ScreenExitReceiver", "Screen duration: $duration")

            DataBucketsTrackingHelper.logEventScreenExit(
                lastActivity,
                DataBucketsTrackingHelper.interShowTime,
                duration,
                false
            )
            Log.d("ScreenExitReceiver", "Screen exit event logged")
        } else {
            Log.d("ScreenExitReceiver", "No last activity found")
        }
    }
}
