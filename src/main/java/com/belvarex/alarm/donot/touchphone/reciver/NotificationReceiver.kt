/*
 * Stops ServiceDontTouch when a broadcast with the notification-clicked action arrives.
 */
package com.belvarex.alarm.donot.touchphone.reciver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.belvarex.alarm.donot.touchphone.service.ServiceDontTouch

class NotificationReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        // A null context or intent, or an intent with no action, does nothing.
        if (context != null && intent != null && intent.action != null) {
            // ignoreCase is false, so the action must match exactly.
            if (intent.action.equals("action_notification_clicked", false)) {
                val serviceIntent = Intent(context, ServiceDontTouch::class.java).apply {
                    action = "action_notification_clicked"
                }
                context.stopService(serviceIntent)
            }
        }
    }
}
