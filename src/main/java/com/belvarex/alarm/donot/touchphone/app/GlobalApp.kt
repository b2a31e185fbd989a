/*
 * Sets up process-wide state when the app starts, initialises the ad SDK, and schedules a
 * broadcast to ScreenExitReceiver when the app leaves the screen. onCreate fills the companion
 * fields, configures ads and registers lifecycle callbacks. A counter of started activities goes
 * up on each start and down on each stop; when it reaches zero an alarm is set for 30 minutes
 * later. Any activity being created or started cancels that alarm. getLanguage matches the system
 * locale against SystemUtil.languageApp and then against the fixed list from getListLanguageApp.
 */
package com.belvarex.alarm.donot.touchphone.app

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlarmManager
import android.app.Application
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import com.ads.control.admob.Admob
import com.ads.control.admob.AppOpenManager
import com.ads.control.ads.ITGAd
import com.ads.control.config.AdjustConfig
import com.ads.control.config.ITGAdConfig
import com.google.android.gms.ads.AdActivity
import com.belvarex.alarm.donot.touchphone.R
import com.belvarex.alarm.donot.touchphone.ads.RemoteConfigUtils
import com.belvarex.alarm.donot.touchphone.models.LanguageModel
import com.belvarex.alarm.donot.touchphone.ui.component.alarm.AlarmActivity
import com.belvarex.alarm.donot.touchphone.ui.component.splash.SplashActivity
import com.belvarex.alarm.donot.touchphone.utils.DataBucketsTrackingHelper
import com.belvarex.alarm.donot.touchphone.utils.EasyPreferences
import com.belvarex.alarm.donot.touchphone.utils.ScreenExitReceiver
import com.belvarex.alarm.donot.touchphone.utils.SystemUtil
import com.belvarex.alarm.donot.touchphone.utils.realtime.UserIdManager
import dagger.hilt.android.HiltAndroidApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

@HiltAndroidApp
class GlobalApp : Hilt_GlobalApp() {
    companion object {
        /**
         * context, prefs and instance are lateinit and assigned only in onCreate, so reading them
         * before that point throws UninitializedPropertyAccessException.
         */
        @SuppressLint("StaticFieldLeak")
        lateinit var context: Context

        @SuppressLint("StaticFieldLeak")
        lateinit var prefs: SharedPreferences

        @SuppressLint("StaticFieldLeak")
        lateinit var instance: GlobalApp
        var countShowNativeAdsBack = 0

        /**
         * Created in onCreate with a SupervisorJob on Dispatchers.IO, so one failing child
         * coroutine does not cancel its siblings.
         */
        lateinit var applicationScope: CoroutineScope

        /**
         * Assigned in onActivityStopped, so it holds the most recently stopped activity, not the
         * one on screen.
         */
        var currentActivity: Activity? = null

        lateinit var userId: String

        /**
         * Built in onCreate as the user id, a colon and the start time in milliseconds; for
         * example user "u1" at 5000 ms gives "u1:5000".
         */
        lateinit var sessionId: String

        var sessionNumber: Int = 0

        /**
         * The action and request code together identify the single PendingIntent that
         * setupScreenExitAlarm creates and cancelScreenExitAlarm removes.
         */
        const val SCREEN_EXIT_ALARM_ACTION = "com.belvarex.alarm.donot.touchphone.SCREEN_EXIT_ALARM"

        const val SCREEN_EXIT_ALARM_REQUEST_CODE = 1001
    }

    private var ADJUST_TOKEN = "YOUR_ADJUST_TOKEN"

    private var CLIENT_ADJUST_TOKEN = ""

    /**
     * Both stay null until the first setupScreenExitAlarm, so cancelScreenExitAlarm does nothing
     * before then.
     */
    private var alarmManager: AlarmManager? = null

    private var pendingIntent: PendingIntent? = null

    /**
     * Incremented on each start and decremented on each stop. Going from A to B gives 1, then 2
     * when B starts, then 1 when A stops; pressing home then takes it to 0.
     */
    private var startedActivities = 0

    /**
     * On API 24 and above the first entry of the locale list is used; older versions read the
     * single configuration locale.
     */
    fun getLanguage(): LanguageModel? {
        val currentLocaleCompat = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Resources.getSystem().configuration.locales[0]
        } else {
            Resources.getSystem().configuration.locale
        }
        var language = currentLocaleCompat.language

        // A language missing from SystemUtil.languageApp becomes an empty code, which no entry of
        // getListLanguageApp carries, so the result is null.
        if (!SystemUtil.languageApp.contains(language)) {
            language = ""
        }

        // Returns the first entry whose isoLanguage equals the code. For example, if "fr" is in
        // languageApp, the French entry comes back.
        return getListLanguageApp().find { item ->
            item.isoLanguage == language
        }
    }

    override fun onCreate() {
        super.onCreate()

        // The scope is created before the other setup steps, so it already exists by the time they
        // run.
        applicationScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

        // Qualified, since a bare userId here is the Context's own getUserId().
        GlobalApp.userId = UserIdManager.getUserId(this)
        // The session number is read through UserIdManager with this Application, before the
        // companion context is assigned.
        sessionNumber = UserIdManager.getSessionNumber(this)
        sessionId = "${GlobalApp.userId}:${System.currentTimeMillis()}"

        instance = this
        context = applicationContext
        prefs = EasyPreferences.defaultPrefs(this)
        SharePrefUtils.init(this)
        // The listener only logs; nothing in onCreate waits for the fetch before going on to
        // initAds.
        RemoteConfigUtils.init(object : RemoteConfigUtils.Listener {
            override fun loadSuccess() {
                Log.d("RemoteConfig", "fetch finished")
            }
        })

        initAds()
        // The callbacks are registered last, so the alarm logic only sees activities started after
        // ads and prefs are set up.
        registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                Log.d("AppLifecycle", "onActivityCreated: $activity")
                // Any newly created activity resets the ad timing and clears a pending exit alarm.
                DataBucketsTrackingHelper.resetTimeAds()
                cancelScreenExitAlarm()
            }

            override fun onActivityStarted(activity: Activity) {
                Log.d("AppLifecycle", "onActivityStarted: $activity")
                // Coming back to an activity that was only stopped clears the pending alarm too.
                startedActivities++
                cancelScreenExitAlarm()
            }

            override fun onActivityResumed(activity: Activity) {
                Log.d("AppLifecycle", "onActivityResumed: $activity")
                // startTimeShowAds on resume and addTimeShowAds on pause are paired for AdActivity
                // only. Together they bracket each span an ad screen is in the foreground.
                if (activity is AdActivity) {
                    DataBucketsTrackingHelper.startTimeShowAds()
                }
            }

            override fun onActivityPaused(activity: Activity) {
                Log.d("AppLifecycle", "onActivityPaused: $activity")

                if (activity is AdActivity) {
                    DataBucketsTrackingHelper.addTimeShowAds()
                }
            }

            override fun onActivityStopped(activity: Activity) {
                Log.d("AppLifecycle", "onActivityStopped: $activity")
                currentActivity = activity
                
                // Set the alarm only when no activity of the app is left on screen; moving to
                // another activity stops this one after the next has started.
                startedActivities--
                if (startedActivities == 0) setupScreenExitAlarm()
            }

            override fun onActivityDestroyed(activity: Activity) {
                // Destroying any activity other than AdActivity clears isNeedTrackingAds.
                if (activity !is AdActivity) {
                    DataBucketsTrackingHelper.isNeedTrackingAds = false
                }
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

            }
        })
    }

    /**
     * The config must be fully populated before ITGAd.getInstance().init receives it. The Adjust
     * config is enabled with ADJUST_TOKEN, and the Facebook and TikTok tokens come from string
     * resources.
     */
    private fun initAds() {
        mITGAdConfig = ITGAdConfig(
            this,
            "production"
        )
        val configAdjust = AdjustConfig(true, ADJUST_TOKEN)
        mITGAdConfig.apply {
            setAdjustConfig(configAdjust)
            setIntervalInterstitialAd(40)
            setFacebookClientToken(resources.getString(R.string.facebook_client_token))

            setAdjustTokenTiktok(resources.getString(R.string.tiktok_token))
            setIdAdResume("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX")
        }
        ITGAd.getInstance().init(this, mITGAdConfig)
        Admob.getInstance().apply {
            setDisableAdResumeWhenClickAds(true)
        }
        // Resume ads are turned off for SplashActivity and AlarmActivity; every other activity
        // keeps the SDK's default behaviour.
        AppOpenManager.getInstance()
            .disableAppResumeWithActivity(SplashActivity::class.java)

        // Disable app open ad for AlarmActivity
        AppOpenManager.getInstance()
            .disableAppResumeWithActivity(AlarmActivity::class.java)
    }

    /**
     * A new list is built on every call, so changes one caller makes to its entries are not seen
     * by later calls.
     */
    fun getListLanguageApp(): ArrayList<LanguageModel> {
        val list = arrayListOf<LanguageModel>()
        list.add(LanguageModel("Hindi", "hi", false, R.drawable.ic_hindi))
        list.add(LanguageModel("Spanish", "es", false, R.drawable.ic_spanish))
        list.add(LanguageModel("Croatian", "hr", false, R.drawable.ic_croatia))
        list.add(LanguageModel("Czech", "cs", false, R.drawable.ic_czech_republic))
        list.add(LanguageModel("Dutch", "nl", false, R.drawable.ic_dutch))
        list.add(LanguageModel("English", "en", false, R.drawable.ic_english))
        list.add(LanguageModel("Filipino", "fil", false, R.drawable.ic_filipino))
        list.add(LanguageModel("French", "fr", false, R.drawable.ic_france))
        list.add(LanguageModel("German", "de", false, R.drawable.ic_german))
        list.add(LanguageModel("Indonesian", "in", false, R.drawable.ic_indonesian))
        list.add(LanguageModel("Italian", "it", false, R.drawable.ic_italian))
        list.add(LanguageModel("Japanese", "ja", false, R.drawable.ic_japanese))
        list.add(LanguageModel("Korean", "ko", false, R.drawable.ic_korean))
        list.add(LanguageModel("Malay", "ms", false, R.drawable.ic_malay))
        list.add(LanguageModel("Polish", "pl", false, R.drawable.ic_polish))
        list.add(LanguageModel("Portuguese", "pt", false, R.drawable.ic_portugal))
        list.add(LanguageModel("Russian", "ru", false, R.drawable.ic_russian))
        list.add(LanguageModel("Serbian", "sr", false, R.drawable.ic_serbian))
        list.add(LanguageModel("Swedish", "sv", false, R.drawable.ic_swedish))
        list.add(LanguageModel("Turkish", "tr", false, R.drawable.ic_turkish))
        list.add(LanguageModel("Vietnamese", "vi", false, R.drawable.ic_vietnamese))
        list.add(LanguageModel("China", "zh", false, R.drawable.ic_china))
        return list
    }

    /**
     * Cancel screen exit alarm when activity is active
     */
    private fun cancelScreenExitAlarm() {
        // Only the alarm is cancelled; the PendingIntent reference is kept, and the next setup
        // call replaces it anyway.
        pendingIntent?.let { intent ->
            alarmManager?.cancel(intent)
        }
    }

    /**
     * Setup screen exit alarm
     */
    private fun setupScreenExitAlarm() {
        Log.d("ScreenExitAlarm", "Setting up screen exit alarm")
        try {
            alarmManager = getSystemService(Context.ALARM_SERVICE) as AlarmManager
            val intent = Intent(this, ScreenExitReceiver::class.java).apply {
                action = SCREEN_EXIT_ALARM_ACTION
            }

            // The same request code and action yield the same PendingIntent each time, and
            // FLAG_UPDATE_CURRENT reuses it. Setting the alarm again therefore replaces the
            // earlier one instead of adding a second. Android 12 and above require a mutability
            // flag, which FLAG_IMMUTABLE supplies.
            pendingIntent = PendingIntent.getBroadcast(
                this,
                SCREEN_EXIT_ALARM_REQUEST_CODE,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )

            // Measured from boot time, so wall-clock changes do not move it. For example, an
            // elapsed time of 10,000 ms gives 10,000 + 1,800,000 = 1,810,000.
            val triggerTime = SystemClock.elapsedRealtime() + 30 * 60 * 1000L // 30 phút
            Log.d("ScreenExitAlarm", "Alarm will trigger at: $triggerTime")

            // ELAPSED_REALTIME_WAKEUP wakes the device when the alarm fires. set() is inexact on
            // API 19 and above, so the system may deliver it later than triggerTime.
            alarmManager?.set(
                AlarmManager.ELAPSED_REALTIME_WAKEUP,
                triggerTime,
                pendingIntent!!
            )
            Log.d("ScreenExitAlarm", "Alarm set successfully")
        } catch (e: Exception) {
            // Any failure, such as the system service call throwing, is only logged, and no alarm
            // is left scheduled by this call.
            Log.e("ScreenExitAlarm", "Error setting alarm: ${e.message}")
        }
    }
}
