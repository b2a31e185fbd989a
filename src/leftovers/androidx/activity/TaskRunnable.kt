/*
 * Picks one of eighteen branches from type on each run() and casts target to whatever that branch
 * needs, so a target of the wrong class fails with ClassCastException. The branches cover an
 * activity call that tolerates one IllegalStateException, drawable and view tweaks, an ad-load
 * timeout, a media view rebuild, crash-shielded tasks, a thread service lifecycle, one scheduled
 * iteration under a lock, closing resources and futures, and a timeout that fails a future. Type
 * 15 is the only branch that changes target; it clears it, so later runs return early.
 */
package androidx.activity

import android.os.SystemClock
import android.support.v4.media.throwIfNotNull
import android.text.TextUtils
import android.util.Log
import android.view.View

import androidx.appcompat.graphics.drawable.DrawableContainerCompat
import androidx.customview.widget.ViewDragHelper

import com.ads.control.admob.AppOpenManager
import com.bumptech.glide.load.engine.b_2
import com.facebook.ads.MediaView
import com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory
import com.facebook.internal.ImageDownloader
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.google.common.util.concurrent.AbstractExecutionThreadService
import com.google.common.util.concurrent.AbstractScheduledService
import com.google.common.util.concurrent.ClosingFuture
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.a5_2
import com.google.common.util.concurrent.c0_2
import com.google.common.util.concurrent.e_2
import com.google.common.util.concurrent.s1_2
import com.google.common.util.concurrent.z4_2
import com.google.firebase.crashlytics.internal.common.CrashlyticsBackgroundWorker
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient

import java.io.Closeable
import java.io.IOException
import java.util.Objects
import java.util.concurrent.TimeUnit
import java.util.logging.Level

class TaskRunnable(
    var target: Any?,
    val type: Int
) : Runnable {
    /**
     * View targets get type 2, which turns nested scrolling back on.
     */
    constructor(view: View) : this(view, 2)
    /**
     * Request keys get type 9, the crash-shielded image download.
     */
    constructor(requestKey: ImageDownloader.RequestKey) : this(requestKey as Any, 9)

    override fun run() {
        when (type) {
            0 -> {
                val activity = target as ComponentActivity
                try {
                    // The only IllegalStateException swallowed is the one whose message says the
                    // action came after onSaveInstanceState. Any other message, null included, is
                    // rethrown.
                    ComponentActivity.`access$001`(activity)
                } catch (e: IllegalStateException) {
                    if (!TextUtils.equals(e.message, "Can not perform this action after onSaveInstanceState")) {
                        throw e
                    }
                    return
                }
            }

            1 -> {
                val compatDrawable = target as DrawableContainerCompat
                // Calling invalidateSelf right after animate(true) requests a redraw so the new
                // animation step gets drawn.
                compatDrawable.animate(true)
                compatDrawable.invalidateSelf()
            }

            2 -> {
                (target as View).setNestedScrollingEnabled(true)
            }

            // State 0 is ViewDragHelper.STATE_IDLE.
            3 -> {
                (target as ViewDragHelper).setDragState(0)
            }

            4 -> {
                (target as androidx.drawerlayout.widget.f_2).a()
            }

            5 -> {
                throwIfNotNull(target)
                SystemClock.uptimeMillis()
                throw NullPointerException()
            }

            6 -> {
                val appOpenManager = target as AppOpenManager
                Log.e("AppOpenManager", "timeout load ad ")
                // Marks the load as timed out and turns off the content callback flag. It then
                // tells the registered full-screen callback, if there is one, that the ad was
                // dismissed.
                appOpenManager.isTimeout = true
                appOpenManager.enableScreenContentCallback = false
                if (appOpenManager.fullScreenContentCallback != null) {
                    appOpenManager.fullScreenContentCallback.onAdDismissedFullScreenContent()
                }
            }

            7 -> {
                val runner = target as com.bumptech.glide.load.engine.c
                // Loops until flag f becomes true, and each pass hands the element removed from d
                // to b. An InterruptedException only restores the thread's interrupt status, so
                // the loop keeps going.
                while (!runner.f) {
                    try {
                        runner.b(runner.d.remove() as b_2)
                    } catch (e: InterruptedException) {
                        Thread.currentThread().interrupt()
                    }
                }
            }

            8 -> {
                val mediaView = target as MediaView
                // Old children and the component API are dropped first. A new media API is then
                // built from the stored constructor context, attached, and only after that
                // initialized with the same constructor params and this view.
                mediaView.removeAllViews()
                mediaView.mAdComponentViewApi = null
                mediaView.mMediaViewApi = DynamicLoaderFactory.makeLoader(mediaView.mConstructorParams.getContext())
                    .createMediaViewApi()
                mediaView.attachAdComponentViewApi(mediaView.mMediaViewApi)
                mediaView.mMediaViewApi.initialize(mediaView.mConstructorParams, mediaView)
            }

            9 -> {
                // Does nothing once CrashShieldHandler flags this runnable as crashing. Any
                // Throwable from the download goes to the handler instead of escaping the thread.
                if (!CrashShieldHandler.isObjectCrashing(this)) {
                    try {
                        ImageDownloader.download(target as ImageDownloader.RequestKey)
                    } catch (e: Throwable) {
                        CrashShieldHandler.handleThrowable(e, this)
                    }
                }
            }

            10 -> {
                // Uses the same guard as type 9, and the call passes c plus one, e.g. 3 becomes 4.
                if (!CrashShieldHandler.isObjectCrashing(this)) {
                    try {
                        val shareFeedContent = target as com.facebook.share.internal.k_2
                        shareFeedContent.a(shareFeedContent.c + 1)
                    } catch (e2: Throwable) {
                        CrashShieldHandler.handleThrowable(e2, this)
                    }
                }
            }

            11 -> {
                val service = target as e_2
                // The object in b goes through startUp, then notifyStarted, then run only if the
                // service is still running, then shutDown and notifyStopped. A failure in startUp,
                // notifyStarted, shutDown or notifyStopped goes straight to notifyFailed.
                try {
                    (service.b as AbstractExecutionThreadService).startUp()
                    service.notifyStarted()
                    if (service.isRunning()) {
                        try {
                            (service.b as AbstractExecutionThreadService).run()
                        } catch (t: Throwable) {
                            // When run fails, a best-effort shutDown is tried and any Exception it
                            // throws is only logged. notifyFailed follows, and the early return
                            // skips the normal shutDown and notifyStopped.
                            try {
                                (service.b as AbstractExecutionThreadService).shutDown()
                            } catch (exception: Exception) {
                                AbstractExecutionThreadService.logger.log(
                                    Level.WARNING,
                                    "Error while attempting to shut down the service after failure.",
                                    exception,
                                )
                            }
                            service.notifyFailed(t)
                            return
                        }
                    }
                    (service.b as AbstractExecutionThreadService).shutDown()
                    service.notifyStopped()
                } catch (t: Throwable) {
                    service.notifyFailed(t)
                }
            }

            12 -> {
                val service = target as c0_2
                // Lock c is held for the whole iteration and released in finally on every path,
                // including after failure handling.
                service.c.lock()
                try {
                    val task = service.a
                    Objects.requireNonNull(task)
                    // A cancelled task a skips the iteration but still takes and releases the
                    // lock.
                    if (!task.isCancelled()) {
                        service.e.runOneIteration()
                    }
                } catch (t2: Throwable) {
                    // On failure the service is shut down, with any shutdown Exception only
                    // logged. It is then marked failed and task a is cancelled.
                    try {
                        service.e.shutDown()
                    } catch (exception: Exception) {
                        AbstractScheduledService.logger.log(
                            Level.WARNING,
                            "Error while attempting to shut down the service after failure.",
                            exception,
                        )
                    }
                    service.notifyFailed(t2)
                    val task = service.a
                    Objects.requireNonNull(task)
                    task.cancel()
                } finally {
                    service.c.unlock()
                }
            }

            13 -> {
                // IOException and RuntimeException from close are logged at WARNING and swallowed;
                // any other Throwable propagates.
                try {
                    (target as Closeable).close()
                    return
                } catch (e: IOException) {
                    ClosingFuture.logger.log(Level.WARNING, "thrown by close()", e)
                    return
                } catch (e: RuntimeException) {
                    ClosingFuture.logger.log(Level.WARNING, "thrown by close()", e)
                    return
                }
            }

            14 -> {
                val closingFuture = target as ClosingFuture<*>
                // The two checkAndUpdateState calls bracket close, in this order: WILL_CLOSE to
                // CLOSING before it, CLOSING to CLOSED after it.
                closingFuture.checkAndUpdateState(s1_2.WILL_CLOSE, s1_2.CLOSING)
                closingFuture.close()
                closingFuture.checkAndUpdateState(s1_2.CLOSING, s1_2.CLOSED)
            }

            15 -> {
                val future = target as a5_2<Any?>?
                if (future == null) {
                    return
                }
                val resolved: ListenableFuture<*>? = future.b
                if (resolved == null) {
                    return
                }
                // Clearing target before anything else makes every later run of this runnable stop
                // at the null check.
                target = null
                // If b has already finished, the future takes b's outcome instead of a timeout.
                if (resolved.isDone()) {
                    future.setFuture(resolved)
                    return
                }
                try {
                    val timer = future.c
                    future.c = null
                    var message = "Timed out"
                    val fullMessage = try {
                        if (timer != null) {
                            val delayMillis =
                                Math.abs(timer.getDelay(TimeUnit.MILLISECONDS))
                            // Only lateness above 10 ms is reported. For example, a delay of -25
                            // ms gives 25 and the message "Timed out (timeout delayed by 25 ms
                            // after scheduled time)", while 7 ms keeps plain "Timed out".
                            if (delayMillis > 10) {
                                val timerBuilder = StringBuilder(75)
                                timerBuilder.append("Timed out (timeout delayed by ")
                                timerBuilder.append(delayMillis)
                                timerBuilder.append(" ms after scheduled time)")
                                message = timerBuilder.toString()
                            }
                        }
                        val resolvedText = resolved.toString()
                        val builder =
                            StringBuilder(message.length + 2 + resolvedText.length)
                        builder.append(message)
                        builder.append(": ")
                        builder.append(resolvedText)
                        builder.toString()
                    } catch (gotException: Throwable) {
                        // If building the text throws, the future still fails with the shorter
                        // message before the error is rethrown.
                        future.setException(z4_2(message))
                        throw gotException
                    }
                    future.setException(z4_2(fullMessage))
                } finally {
                    // b is cancelled with interruption on both paths once the timeout has been
                    // recorded.
                    resolved.cancel(true)
                }
            }

            // Sets isExecutorThread to true from whichever thread runs this task.
            16 -> {
                (target as CrashlyticsBackgroundWorker).isExecutorThread.set(true)
            }

            else -> {
                (target as ConfigRealtimeHttpClient).beginRealtimeHttpStream()
            }
        }
    }
}
