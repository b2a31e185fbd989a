/*
 * WorkManager job that starts ServiceDontTouch as a foreground service from the background.
 */
package com.belvarex.alarm.donot.touchphone.utils

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.belvarex.alarm.donot.touchphone.service.ServiceDontTouch

class StartForegroundServiceWorker (
    private val appContext: Context,
    workerParams: WorkerParameters
) : Worker(appContext, workerParams) {

    override fun doWork(): Result {
        val serviceIntent = Intent(appContext, ServiceDontTouch::class.java)
        // Success is reported as soon as the start request is made; an exception from this call
        // fails the work instead.
        ContextCompat.startForegroundService(
            appContext,
            serviceIntent
        )
        return Result.success()
    }
}
