/*
 * Reacts to power being connected or disconnected by having the attached ServiceDontTouch play its
 * action. If the service is not running, it is first started through a WorkManager job. Both
 * actions take the same path, and only when the service's prefs enable "key_enable_changing".
 */
package com.belvarex.alarm.donot.touchphone.reciver

import android.app.ActivityManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log

import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

import com.belvarex.alarm.donot.touchphone.service.ServiceDontTouch
import com.belvarex.alarm.donot.touchphone.utils.StartForegroundServiceWorker

class PowerConnectionReceiver() : BroadcastReceiver() {

    /**
     * Stays null when the receiver is built with the no-argument constructor, and then onReceive
     * does nothing for either action.
     */
    private var service: ServiceDontTouch? = null

    constructor(service: ServiceDontTouch) : this() {
        this.service = service
    }

    private fun enableServiceSound(context: Context) {
        // The job is enqueued only when no running service entry has ServiceDontTouch's class
        // name, so power events do not queue starts while the service runs.
        if (!isServiceRunning(ServiceDontTouch::class.java, context)) {
            val workRequest = OneTimeWorkRequest.Builder(StartForegroundServiceWorker::class.java)
                .build()
            WorkManager.getInstance(context).enqueue(workRequest)
        }
    }

    private fun isServiceRunning(serviceClass: Class<*>, context: Context): Boolean {
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Int.MAX_VALUE as the limit asks for every entry the system reports, and the match is by
        // fully qualified class name.
        for (service in manager.getRunningServices(Int.MAX_VALUE)) {
            if (serviceClass.name == service.service.className) {
                return true
            }
        }
        return false
    }

    companion object {
        private const val TAG = "PowerConnectionReceiver"
    }

    override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
            Intent.ACTION_POWER_CONNECTED -> {
                Log.d(TAG, "onReceive: connect power")
                if (service != null && service!!.prefs.getBoolean(
                        "key_enable_changing",
                        false
                    )
                ) {
                    // Cleared before playAction, which runs straight after the start job is
                    // enqueued, not after the job completes.
                    ServiceDontTouch.nextActivity = false
                    enableServiceSound(context)
                    service!!.playAction()
                }
            }

            Intent.ACTION_POWER_DISCONNECTED -> {
                Log.d(TAG, "onReceive: disconnect power")
                if (service != null && service!!.prefs.getBoolean(
                        "key_enable_changing",
                        false
                    )
                ) {
                    ServiceDontTouch.nextActivity = false
                    enableServiceSound(context)
                    service!!.playAction()
                }
            }
        }
    }
}
