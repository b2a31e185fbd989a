/*
 * Sends analytics for screen changes, screen exits, pop-ups, button taps, ad clicks and ad
 * revenue. Each one goes to Firebase Analytics as an event and, as a fuller map, to a push
 * function launched on the IO dispatcher in the application scope. Every public log method builds
 * a Bundle from its arguments and logs it under an Events name, then builds a map that adds shared
 * context: connection type, purchase flag and lifetime value from Values, and counters read from
 * SharePrefUtils. logEventAdClick and logEventEstRevenue update those counters before their map is
 * built; ad-click flags in IsClickAds stay set until logEventScreenGo copies the click counts into
 * Firebase user properties and clears them. A separate group of timing fields, driven by
 * startTimeShowAds and addTimeShowAds, sums ad display time in memory.
 */
package com.belvarex.alarm.donot.touchphone.utils

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.util.Log
import com.ads.control.billing.AppPurchase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.belvarex.alarm.donot.touchphone.app.GlobalApp
import com.belvarex.alarm.donot.touchphone.app.SharePrefUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * A Kotlin object, so its fields and nested objects hold one copy of state per process, shared by
 * all callers; every log method returns the object itself so calls can be chained.
 */
object DataBucketsTrackingHelper {
    /**
     * Event names passed to logEvent; each of the six public log methods sends exactly one of
     * them.
     */
    object Events {
        const val SCREEN_GO = "screen_go"
        const val AD_CLICK = "ad_click_db"
        const val POP_UP_SHOW = "pop_up_show"
        const val AD_EST_REVENUE = "ad_est_revenue"
        const val BUTTON_CLICK = "button_click"
        const val SCREEN_EXIT = "screen_exit"
    }

    /**
     * Keys shared by the Firebase bundles, the user-property names set in logEventUserProperties
     * and the maps handed to the push functions, so renaming one changes it in all three places.
     */
    object Params {
        const val PREV_SCREEN = "prev_screen"
        const val SCREEN_NAME = "screen_name"
        const val NON_SCREEN_NAME = "nonscreen_name"
        const val AD_DURATION = "ad_duration"
        const val PREV_SCREEN_DURATION = "prev_screen_duration"
        const val BUTTON = "button"
        const val AD_PLATFORM = "ad_platform"
        const val AD_NETWORK = "ad_network"
        const val AD_FORMAT = "ad_format"
        const val AD_UNIT_ID = "ad_unit_id"
        const val PLACEMENT = "placement"
        const val AD_VALUE = "value"
        const val AD_SHOW_STATUS = "is_show"
        const val BUTTON_EXIT = "button_exit"
        const val CONNECTION_TYPE = "connection_type"
        /**
         * The keys from here down name context fields appended to every push map and set as user
         * properties; their values come from Values or SharePrefUtils, never from the caller's
         * arguments.
         */
        const val IS_IAP_USER_N = "is_iap_user_n"
        const val CURRENCY = "currency"
        const val IAP_LTV_N = "iap_ltv_n"
        const val AD_LTV_N = "ad_ltv_n"
        const val ENGAGEMENT_TIME_N = "engagement_time_n"
        const val ENGAGEMENT_AD_N = "engagement_ad_n"
        const val INTER_CLICK_N = "inter_click_n"
        const val NATIVE_CLICK_N = "native_click_n"
        const val BANNER_CLICK_N = "banner_click_n"
        const val REWARD_CLICK_N = "reward_click_n"
        const val INTER_COUNT_N = "inter_count_n"
        const val NATIVE_COUNT_N = "native_count_n"
        const val BANNER_COUNT_N = "banner_count_n"
        const val REWARD_COUNT_N = "reward_count_n"
    }

    /**
     * In-memory purchase state read when building every push map and the IAP user properties;
     * nothing in this object persists it, so values assigned through these setters last only for
     * the process.
     */
    object Values {
        private var _value: Float = 0F
        /**
         * Starts at 0 and is sent as text via Float.toString, so an unset value reaches analytics
         * as "0.0".
         */
        var iapLtv: Float
            get() = _value
            set(value) {
                _value = value
            }

        /**
         * Read from AppPurchase once, when Values is first accessed; a purchase made later is
         * reflected only if some caller assigns isIap.
         */
        private var _isIAP: Boolean = AppPurchase.getInstance().isPurchased
        var isIap: Boolean
            get() = _isIAP
            set(value) {
                _isIAP = value
            }

    }

    /**
     * Compared by exact string equality in logEventAdClick's when; any other spelling reaches no
     * branch there.
     */
    object FormatAds {
        const val AD_NATIVE = "native"
        const val AD_BANNER = "banner"
        const val AD_INTER = "interstitial"
        const val AD_REWARDED = "video_rewarded"
        const val AD_APP_OPEN = "app_open"
    }

    object FlatFormAds {
        const val ADMOB = "Admob"
        const val MAX = "Max"
        const val IRONSOURCE = "IronSource"
    }

    /**
     * One pending flag per ad format. logEventAdClick sets a flag after a click, and
     * logEventUserProperties clears it once it has pushed that format's click count as a user
     * property, so a click count is re-sent only after a new click.
     */
    object IsClickAds {
        private var _isClickInter: Boolean = false

        private var _isClickNative: Boolean = false

        private var _isClickBanner: Boolean = false

        private var _isClickReward: Boolean = false

        var isClickAdsInter: Boolean
            get() = _isClickInter
            set(value) {
                _isClickInter = value
            }
        var isClickAdsNative: Boolean
            get() = _isClickNative
            set(value) {
                _isClickNative = value
            }

        var isClickAdsBanner: Boolean
            get() = _isClickBanner
            set(value) {
                _isClickBanner = value
            }
        var isClickAdsRewarded: Boolean
            get() = _isClickReward
            set(value) {
                _isClickReward = value
            }
    }

    /**
     * Milliseconds of ad display summed by addTimeShowAds; resetTimeAds leaves it untouched.
     */
    var interShowTime = 0L
    /**
     * Wall-clock start of the open ad display, set by startTimeShowAds; 0 means no display is
     * open, and addTimeShowAds sets it back to 0 after adding an interval.
     */
    var enterTimeAds = 0L
    /**
     * End point of the interval most recently added by addTimeShowAds.
     */
    var pausedTimeAds = 0L
    /**
     * Milliseconds of ad display since the last resetTimeAds.
     */
    var totalStayTimeAds = 0L
    /**
     * Gate for addTimeShowAds: while false, a call resets all timing fields instead of adding
     * time. Only resetTimeAds writes it here, and only to false, so a caller must set it to true
     * for time to be counted.
     */
    var isNeedTrackingAds = false
    /**
     * Obtained when the object is first accessed and reused by every log method.
     */
    private var mFirebaseAnalytics: FirebaseAnalytics = Firebase.analytics

    /**
     * Reports a move from prevScreen to screenName, with durations in milliseconds. Steps run in a
     * fixed order: log the event, write the durations to SharePrefUtils, refresh user properties,
     * then build the map. As a result, both the user properties and the map read the engagement
     * counters after the writes. button defaults to "None", but an explicit null is passed through
     * into both the bundle and the map.
     */
    fun logEventScreenGo(
        prevScreen: String,
        screenName: String,
        prevAdDuration: Long,
        prevScreenDuration: Long,
        button: String? = "None"
    ): DataBucketsTrackingHelper {

        val params = Bundle().apply {

            putString(Params.PREV_SCREEN, prevScreen)
            putString(Params.SCREEN_NAME, screenName)
            putLong(Params.AD_DURATION, prevAdDuration)
            putLong(Params.PREV_SCREEN_DURATION, prevScreenDuration)
            putString(Params.BUTTON, button)
        }
        Log.d("TomBerg", "$prevScreen --> $screenName")
        // Durations are printed in whole seconds by integer division, so 2500 ms shows as 2 s and
        // anything under 1000 ms as 0 s.
        Log.d(
            "TomBerg",
            "totalStayTime : ${prevScreenDuration / 1000} s     totalStayTimeAds: ${prevAdDuration / 1000} s"
        )
        // Log the event with the parameters
        mFirebaseAnalytics.logEvent(Events.SCREEN_GO, params)

        //save  prevScreenDuration and prevAdDuration
        SharePrefUtils.setCountEngagementAd(GlobalApp.instance, prevAdDuration)
        // These writes must stay ahead of logEventUserProperties and the map below, since both
        // read the engagement counters back and so report whatever these setters stored.
        SharePrefUtils.setCountEngagementTime(GlobalApp.instance, prevScreenDuration)

        // Also flushes the pending click flags; in this object it is called only from here, so
        // screen exits, pop-ups and button taps never update user properties.
        logEventUserProperties()

        // Durations stay Long and button may be null while the counters are converted to String,
        // so the map's value type is Any?.
        val userProperties = mapOf(
            Params.PREV_SCREEN to prevScreen,
            Params.SCREEN_NAME to screenName,
            Params.AD_DURATION to prevAdDuration,
            Params.PREV_SCREEN_DURATION to prevScreenDuration,
            Params.BUTTON to button,
            Params.CONNECTION_TYPE to getNetworkStatus(),
            Params.IS_IAP_USER_N to if (Values.isIap) "1" else "0",
            Params.CURRENCY to "USD",
            Params.IAP_LTV_N to Values.iapLtv.toString(),
            Params.AD_LTV_N to SharePrefUtils.getCountAdLtv(GlobalApp.instance).toString(),
            Params.ENGAGEMENT_TIME_N to SharePrefUtils.getCountEngagementTime(GlobalApp.instance).toString(),
            Params.ENGAGEMENT_AD_N to SharePrefUtils.getCountEngagementAd(GlobalApp.instance).toString(),
            Params.INTER_CLICK_N to SharePrefUtils.getCountInterClick(GlobalApp.instance)
                .toString(),
            Params.NATIVE_CLICK_N to SharePrefUtils.getCountNativeClick(GlobalApp.instance)
                .toString(),
            Params.BANNER_CLICK_N to SharePrefUtils.getCountBannerClick(GlobalApp.instance)
                .toString(),
            Params.REWARD_CLICK_N to SharePrefUtils.getCountRewardClick(GlobalApp.instance)
                .toString(),
            Params.INTER_COUNT_N to SharePrefUtils.getCountInter(GlobalApp.instance).toString(),
            Params.NATIVE_COUNT_N to SharePrefUtils.getCountNative(GlobalApp.instance).toString(),
            Params.BANNER_COUNT_N to SharePrefUtils.getCountBanner(GlobalApp.instance).toString(),
            Params.REWARD_COUNT_N to SharePrefUtils.getCountReward(GlobalApp.instance).toString()
        )

        // The lambda only passes the finished map, so its values reflect state at call time rather
        // than when the coroutine runs; the method returns without waiting for ScreenGoPush.
        GlobalApp.applicationScope.launch(Dispatchers.IO) { ScreenGoPush(userProperties) }

        return this
    }

    /**
     * Copies current counters and context into Firebase user properties. A click count is set only
     * when its IsClickAds flag is set, and the flag is cleared right after. Impression counts,
     * connection type, purchase flag, currency, lifetime values and engagement counters are set on
     * every call.
     */
    private fun logEventUserProperties(): DataBucketsTrackingHelper {
        if (IsClickAds.isClickAdsInter) {
            mFirebaseAnalytics.setUserProperty(
                Params.INTER_CLICK_N,
                SharePrefUtils.getCountInterClick(GlobalApp.instance).toString()
            )
            // Example: one interstitial click sets the flag, the next logEventScreenGo pushes
            // inter_click_n and clears it, and a later screen change with no new click leaves that
            // property as last set.
            IsClickAds.isClickAdsInter = false
            Log.d(
                "TomBerg",
                "INTER_CLICK_N: ${SharePrefUtils.getCountInterClick(GlobalApp.instance)}"
            )
        }
        if (IsClickAds.isClickAdsNative) {
            mFirebaseAnalytics.setUserProperty(
                Params.NATIVE_CLICK_N,
                SharePrefUtils.getCountNativeClick(GlobalApp.instance).toString()
            )
            IsClickAds.isClickAdsNative = false
            Log.d(
                "TomBerg",
                "NATIVE_CLICK_N: ${SharePrefUtils.getCountNativeClick(GlobalApp.instance)}"
            )
        }
        if (IsClickAds.isClickAdsBanner) {
            mFirebaseAnalytics.setUserProperty(
                Params.BANNER_CLICK_N,
                SharePrefUtils.getCountBannerClick(GlobalApp.instance).toString()
            )
            IsClickAds.isClickAdsBanner = false
            Log.d(
                "TomBerg",
                "BANNER_CLICK_N: ${SharePrefUtils.getCountBannerClick(GlobalApp.instance)}"
            )
        }
        if (IsClickAds.isClickAdsRewarded) {
            mFirebaseAnalytics.setUserProperty(
                Params.REWARD_CLICK_N,
                SharePrefUtils.getCountRewardClick(GlobalApp.instance).toString()
            )
            IsClickAds.isClickAdsRewarded = false
            Log.d(
                "TomBerg",
                "REWARD_CLICK_N: ${SharePrefUtils.getCountRewardClick(GlobalApp.instance)}"
            )
        }
        // Impression counters are set unconditionally, each read from SharePrefUtils at call time.
        mFirebaseAnalytics.setUserProperty(
            Params.INTER_COUNT_N,
            SharePrefUtils.getCountInter(GlobalApp.instance).toString()
        )
        mFirebaseAnalytics.setUserProperty(
            Params.NATIVE_COUNT_N,
            SharePrefUtils.getCountNative(GlobalApp.instance).toString()
        )
        mFirebaseAnalytics.setUserProperty(
            Params.BANNER_COUNT_N,
            SharePrefUtils.getCountBanner(GlobalApp.instance).toString()
        )
        mFirebaseAnalytics.setUserProperty(
            Params.REWARD_COUNT_N,
            SharePrefUtils.getCountReward(GlobalApp.instance).toString()
        )
        mFirebaseAnalytics.setUserProperty(Params.CONNECTION_TYPE, getNetworkStatus())
        // Sent as "1" or "0" because Firebase user property values are strings.
        mFirebaseAnalytics.setUserProperty(
            Params.IS_IAP_USER_N,
            if (Values.isIap) "1" else "0"
        )
        mFirebaseAnalytics.setUserProperty(Params.CURRENCY, "USD")
        // Float.toString formats 1.99 as "1.99" and 0 as "0.0".
        mFirebaseAnalytics.setUserProperty(Params.IAP_LTV_N, Values.iapLtv.toString())
        mFirebaseAnalytics.setUserProperty(
            Params.AD_LTV_N,
            SharePrefUtils.getCountAdLtv(GlobalApp.instance).toString()
        )
        mFirebaseAnalytics.setUserProperty(
            Params.ENGAGEMENT_TIME_N,
            SharePrefUtils.getCountEngagementTime(GlobalApp.instance).toString()
        )
        mFirebaseAnalytics.setUserProperty(
            Params.ENGAGEMENT_AD_N,
            SharePrefUtils.getCountEngagementAd(GlobalApp.instance).toString()
        )
        if (IsClickAds.isClickAdsInter) {
            mFirebaseAnalytics.setUserProperty(
                Params.INTER_CLICK_N,
                SharePrefUtils.getCountInterClick(GlobalApp.instance).toString()
            )
            IsClickAds.isClickAdsInter = false
            Log.d(
                "TomBerg",
                "INTER_CLICK_N: ${SharePrefUtils.getCountInterClick(GlobalApp.instance)}"
            )
        }
        return this
    }

    /**
     * Reports leaving a screen, using the activity's runtime simple class name as the screen name
     * and encoding buttonExit as "1" or "0". Unlike logEventScreenGo, it writes no engagement
     * values and does not refresh user properties, so pending click flags stay set.
     */
    fun logEventScreenExit(
        prevScreen: Activity,
        adDuration: Long,
        prevScreenDuration: Long,
        buttonExit: Boolean
    ): DataBucketsTrackingHelper {
        val bundle = Bundle().apply {
            // The runtime class is used, so a subclass of a screen reports its own name.
            putString(Params.PREV_SCREEN, prevScreen.javaClass.simpleName)
            putLong(Params.AD_DURATION, adDuration)
            putLong(Params.PREV_SCREEN_DURATION, prevScreenDuration)
            putString(Params.BUTTON_EXIT, if (buttonExit) "1" else "0")
        }
        Log.d(
            "TomBerg",
            "logEventScreenExit: $prevScreen - $adDuration - $prevScreenDuration - $buttonExit"
        )
        mFirebaseAnalytics.logEvent(Events.SCREEN_EXIT, bundle)

        // Same context fields as in logEventScreenGo's map, read at call time; the two durations
        // stay Long.
        val userProperties = mapOf(
            Params.PREV_SCREEN to prevScreen.javaClass.simpleName,
            Params.AD_DURATION to adDuration,
            Params.PREV_SCREEN_DURATION to prevScreenDuration,
            Params.BUTTON_EXIT to if (buttonExit) "1" else "0",
            Params.CONNECTION_TYPE to getNetworkStatus(),
            Params.IS_IAP_USER_N to if (Values.isIap) "1" else "0",
            Params.CURRENCY to "USD",
            Params.IAP_LTV_N to Values.iapLtv.toString(),
            Params.AD_LTV_N to SharePrefUtils.getCountAdLtv(GlobalApp.instance).toString(),
            Params.ENGAGEMENT_TIME_N to SharePrefUtils.getCountEngagementTime(GlobalApp.instance).toString(),
            Params.ENGAGEMENT_AD_N to SharePrefUtils.getCountEngagementAd(GlobalApp.instance).toString(),
            Params.INTER_CLICK_N to SharePrefUtils.getCountInterClick(GlobalApp.instance)
                .toString(),
            Params.NATIVE_CLICK_N to SharePrefUtils.getCountNativeClick(GlobalApp.instance)
                .toString(),
            Params.BANNER_CLICK_N to SharePrefUtils.getCountBannerClick(GlobalApp.instance)
                .toString(),
            Params.REWARD_CLICK_N to SharePrefUtils.getCountRewardClick(GlobalApp.instance)
                .toString(),
            Params.INTER_COUNT_N to SharePrefUtils.getCountInter(GlobalApp.instance).toString(),
            Params.NATIVE_COUNT_N to SharePrefUtils.getCountNative(GlobalApp.instance).toString(),
            Params.BANNER_COUNT_N to SharePrefUtils.getCountBanner(GlobalApp.instance).toString(),
            Params.REWARD_COUNT_N to SharePrefUtils.getCountReward(GlobalApp.instance).toString()
        )

        // ScreenExitPush receives the finished map on the IO dispatcher; this method returns at
        // once.
        GlobalApp.applicationScope.launch(Dispatchers.IO) {
            ScreenExitPush(
                userProperties
            )
        }

        return this
    }

    /**
     * nonScreenName goes only into the push map; the Firebase event carries screen_name alone.
     */
    fun logEventPopUpShow(screenName: String, nonScreenName: String): DataBucketsTrackingHelper {
        val bundle = Bundle().apply {
            putString(Params.SCREEN_NAME, screenName)
        }
        Log.d("TomBerg", "logEventPopUpShow: $screenName")
        mFirebaseAnalytics.logEvent(Events.POP_UP_SHOW, bundle)

        // Pop-ups change no counters, so the context part of this map is a plain snapshot of
        // current state.
        val userProperties = mapOf(
            Params.SCREEN_NAME to screenName,
            Params.NON_SCREEN_NAME to nonScreenName,
            Params.CONNECTION_TYPE to getNetworkStatus(),
            Params.IS_IAP_USER_N to if (Values.isIap) "1" else "0",
            Params.CURRENCY to "USD",
            Params.IAP_LTV_N to Values.iapLtv.toString(),
            Params.AD_LTV_N to SharePrefUtils.getCountAdLtv(GlobalApp.instance).toString(),
            Params.ENGAGEMENT_TIME_N to SharePrefUtils.getCountEngagementTime(GlobalApp.instance).toString(),
            Params.ENGAGEMENT_AD_N to SharePrefUtils.getCountEngagementAd(GlobalApp.instance).toString(),
            Params.INTER_CLICK_N to SharePrefUtils.getCountInterClick(GlobalApp.instance)
                .toString(),
            Params.NATIVE_CLICK_N to SharePrefUtils.getCountNativeClick(GlobalApp.instance)
                .toString(),
            Params.BANNER_CLICK_N to SharePrefUtils.getCountBannerClick(GlobalApp.instance)
                .toString(),
            Params.REWARD_CLICK_N to SharePrefUtils.getCountRewardClick(GlobalApp.instance)
                .toString(),
            Params.INTER_COUNT_N to SharePrefUtils.getCountInter(GlobalApp.instance).toString(),
            Params.NATIVE_COUNT_N to SharePrefUtils.getCountNative(GlobalApp.instance).toString(),
            Params.BANNER_COUNT_N to SharePrefUtils.getCountBanner(GlobalApp.instance).toString(),
            Params.REWARD_COUNT_N to SharePrefUtils.getCountReward(GlobalApp.instance).toString()
        )

        GlobalApp.applicationScope.launch(Dispatchers.IO) {
            PopUpShowPush(
                userProperties
            )
        }

        return this
    }

    /**
     * Reports estimated revenue for one ad. The platform is written as "Admob" whatever adNetwork
     * the caller passes. value is handed to setCountAdLtv before the map is built, so ad_ltv_n in
     * the map reflects that write.
     */
    fun logEventEstRevenue(
        adFormat: String,
        adNetwork: String,
        adUnitId: String,
        placement: String,
        isShow: Boolean,
        value: Float
    ): DataBucketsTrackingHelper {

        val bundle = Bundle().apply {
            putString(Params.AD_FORMAT, adFormat)
            putString(Params.AD_PLATFORM, "Admob")
            putString(Params.AD_NETWORK, adNetwork)
            putString(Params.AD_UNIT_ID, adUnitId)
            putString(Params.PLACEMENT, placement)
            // is_show is the Int 1 or 0 in both the bundle and the map, unlike the "1"/"0" strings
            // used for the other flags.
            putInt(Params.AD_SHOW_STATUS, if (isShow) 1 else 0)
            putFloat(Params.AD_VALUE, value)
        }
        Log.d(
            "TomBerg",
            "logEventEstRevenue:  AD_FORMAT: $adFormat AD_PLATFORM: Admob adNetwork: $adNetwork adUnitId: $adUnitId placement: $placement isShow: $isShow value: $value"
        )
        mFirebaseAnalytics.logEvent(Events.AD_EST_REVENUE, bundle)

        // Must stay ahead of the map below, which reads getCountAdLtv back.
        SharePrefUtils.setCountAdLtv(GlobalApp.instance, value)
        val userProperties = mapOf(
            Params.AD_FORMAT to adFormat,
            Params.AD_PLATFORM to "Admob",
            Params.AD_NETWORK to adNetwork,
            Params.AD_UNIT_ID to adUnitId,
            Params.PLACEMENT to placement,
            Params.AD_SHOW_STATUS to if (isShow) 1 else 0,
            Params.AD_VALUE to value,
            Params.CONNECTION_TYPE to getNetworkStatus(),
            Params.IS_IAP_USER_N to if (Values.isIap) "1" else "0",
            Params.CURRENCY to "USD",
            Params.IAP_LTV_N to Values.iapLtv.toString(),
            Params.AD_LTV_N to SharePrefUtils.getCountAdLtv(GlobalApp.instance).toString(),
            Params.ENGAGEMENT_TIME_N to SharePrefUtils.getCountEngagementTime(GlobalApp.instance).toString(),
            Params.ENGAGEMENT_AD_N to SharePrefUtils.getCountEngagementAd(GlobalApp.instance).toString(),
            Params.INTER_CLICK_N to SharePrefUtils.getCountInterClick(GlobalApp.instance)
                .toString(),
            Params.NATIVE_CLICK_N to SharePrefUtils.getCountNativeClick(GlobalApp.instance)
                .toString(),
            Params.BANNER_CLICK_N to SharePrefUtils.getCountBannerClick(GlobalApp.instance)
                .toString(),
            Params.REWARD_CLICK_N to SharePrefUtils.getCountRewardClick(GlobalApp.instance)
                .toString(),
            Params.INTER_COUNT_N to SharePrefUtils.getCountInter(GlobalApp.instance).toString(),
            Params.NATIVE_COUNT_N to SharePrefUtils.getCountNative(GlobalApp.instance).toString(),
            Params.BANNER_COUNT_N to SharePrefUtils.getCountBanner(GlobalApp.instance).toString(),
            Params.REWARD_COUNT_N to SharePrefUtils.getCountReward(GlobalApp.instance).toString()
        )

        // AdRevenuePush receives the finished map on the IO dispatcher; the method returns without
        // waiting.
        GlobalApp.applicationScope.launch(Dispatchers.IO) { AdRevenuePush(userProperties) }
        return this
    }

    /**
     * Reports an ad click, then bumps the matching click counter and pending flag, and finally
     * sends a map whose click counters already include this click.
     */
    fun logEventAdClick(
        adFormat: String,
        adNetwork: String,
        adUnitId: String,
        placement: String
    ): DataBucketsTrackingHelper {
        val bundle = Bundle().apply {
            putString(Params.AD_FORMAT, adFormat)
            putString(Params.AD_PLATFORM, "Admob")
            putString(Params.AD_NETWORK, adNetwork)
            putString(Params.AD_UNIT_ID, adUnitId)
            putString(Params.PLACEMENT, placement)
        }

        Log.d(
            "TomBerg",
            "logEventAdClick:  AD_FORMAT: $adFormat AD_PLATFORM: Admob adNetwork: $adNetwork adUnitId: $adUnitId placement: $placement"
        )
        mFirebaseAnalytics.logEvent(Events.AD_CLICK, bundle)

        // Any adFormat outside the five FormatAds strings, including a different letter case,
        // matches no branch. Counters and flags then stay unchanged, while the event and the map
        // are still sent.
        when (adFormat) {
            FormatAds.AD_BANNER -> {
                IsClickAds.isClickAdsBanner = true
                SharePrefUtils.setCountBannerClick(GlobalApp.instance)
            }

            FormatAds.AD_NATIVE -> {
                IsClickAds.isClickAdsNative = true
                SharePrefUtils.setCountNativeClick(GlobalApp.instance)
            }

            FormatAds.AD_REWARDED -> {
                IsClickAds.isClickAdsRewarded = true
                SharePrefUtils.setCountRewardClick(GlobalApp.instance)
            }

            FormatAds.AD_INTER -> {
                IsClickAds.isClickAdsInter = true
                SharePrefUtils.setCountInterClick(GlobalApp.instance)
            }

            // App-open clicks go to the interstitial counter and flag, so inter_click_n counts
            // both formats together.
            FormatAds.AD_APP_OPEN -> {
                IsClickAds.isClickAdsInter = true
                SharePrefUtils.setCountInterClick(GlobalApp.instance)
            }
        }

        // Built after the when, so the click counters read here include the click just recorded.
        val userProperties = mapOf(
            Params.AD_FORMAT to adFormat,
            Params.AD_PLATFORM to "Admob",
            Params.AD_NETWORK to adNetwork,
            Params.AD_UNIT_ID to adUnitId,
            Params.PLACEMENT to placement,
            Params.CONNECTION_TYPE to getNetworkStatus(),
            Params.IS_IAP_USER_N to if (Values.isIap) "1" else "0",
            Params.CURRENCY to "USD",
            Params.IAP_LTV_N to Values.iapLtv.toString(),
            Params.AD_LTV_N to SharePrefUtils.getCountAdLtv(GlobalApp.instance).toString(),
            Params.ENGAGEMENT_TIME_N to SharePrefUtils.getCountEngagementTime(GlobalApp.instance).toString(),
            Params.ENGAGEMENT_AD_N to SharePrefUtils.getCountEngagementAd(GlobalApp.instance).toString(),
            Params.INTER_CLICK_N to SharePrefUtils.getCountInterClick(GlobalApp.instance)
                .toString(),
            Params.NATIVE_CLICK_N to SharePrefUtils.getCountNativeClick(GlobalApp.instance)
                .toString(),
            Params.BANNER_CLICK_N to SharePrefUtils.getCountBannerClick(GlobalApp.instance)
                .toString(),
            Params.REWARD_CLICK_N to SharePrefUtils.getCountRewardClick(GlobalApp.instance)
                .toString(),
            Params.INTER_COUNT_N to SharePrefUtils.getCountInter(GlobalApp.instance).toString(),
            Params.NATIVE_COUNT_N to SharePrefUtils.getCountNative(GlobalApp.instance).toString(),
            Params.BANNER_COUNT_N to SharePrefUtils.getCountBanner(GlobalApp.instance).toString(),
            Params.REWARD_COUNT_N to SharePrefUtils.getCountReward(GlobalApp.instance).toString()
        )

        // AdClickPush receives the map on the IO dispatcher; the method returns at once.
        GlobalApp.applicationScope.launch(Dispatchers.IO) { AdClickPush(userProperties) }

        return this
    }

    /**
     * Reports a button tap on a screen; no counters or flags change, so the map only snapshots
     * current state.
     */
    fun logEventButtonClick(screenName: String, button: String): DataBucketsTrackingHelper {
        val bundle = Bundle().apply {
            putString(Params.SCREEN_NAME, screenName)
            putString(Params.BUTTON, button)
        }
        Log.d("TomBerg", "logEventButtonClick: $screenName - $button")
        mFirebaseAnalytics.logEvent(Events.BUTTON_CLICK, bundle)

        val userProperties = mapOf(
            Params.SCREEN_NAME to screenName,
            Params.BUTTON to button,
            Params.CONNECTION_TYPE to getNetworkStatus(),
            Params.IS_IAP_USER_N to if (Values.isIap) "1" else "0",
            Params.CURRENCY to "USD",
            Params.IAP_LTV_N to Values.iapLtv.toString(),
            Params.AD_LTV_N to SharePrefUtils.getCountAdLtv(GlobalApp.instance).toString(),
            Params.ENGAGEMENT_TIME_N to SharePrefUtils.getCountEngagementTime(GlobalApp.instance).toString(),
            Params.ENGAGEMENT_AD_N to SharePrefUtils.getCountEngagementAd(GlobalApp.instance).toString(),
            Params.INTER_CLICK_N to SharePrefUtils.getCountInterClick(GlobalApp.instance)
                .toString(),
            Params.NATIVE_CLICK_N to SharePrefUtils.getCountNativeClick(GlobalApp.instance)
                .toString(),
            Params.BANNER_CLICK_N to SharePrefUtils.getCountBannerClick(GlobalApp.instance)
                .toString(),
            Params.REWARD_CLICK_N to SharePrefUtils.getCountRewardClick(GlobalApp.instance)
                .toString(),
            Params.INTER_COUNT_N to SharePrefUtils.getCountInter(GlobalApp.instance).toString(),
            Params.NATIVE_COUNT_N to SharePrefUtils.getCountNative(GlobalApp.instance).toString(),
            Params.BANNER_COUNT_N to SharePrefUtils.getCountBanner(GlobalApp.instance).toString(),
            Params.REWARD_COUNT_N to SharePrefUtils.getCountReward(GlobalApp.instance).toString()
        )

        // ButtonClickPush receives the map on the IO dispatcher; the method returns without
        // waiting.
        GlobalApp.applicationScope.launch(Dispatchers.IO) {
            ButtonClickPush(
                userProperties
            )
        }

        return this
    }

    /**
     * Marks the start of an ad display; a second call before addTimeShowAds moves the start
     * forward, so only the time after the later call is counted.
     */
    fun startTimeShowAds() {
        enterTimeAds = System.currentTimeMillis()
        Log.d("TomBerg", "enterTimeAds: $enterTimeAds")
    }

    /**
     * Clears the gate and all per-session timing.
     */
    fun resetTimeAds() {
        Log.d("TomBerg", "resetTimeAds: ")
        isNeedTrackingAds = false
        enterTimeAds = 0L
        totalStayTimeAds = 0L
        pausedTimeAds = 0L
    }

    /**
     * Closes the open display interval. Example: a start at 10000 and this call at 13500 add 3500
     * ms to totalStayTimeAds and interShowTime and set enterTimeAds back to 0.
     */
    fun addTimeShowAds() {
        if (isNeedTrackingAds) {
            // A second call with no new startTimeShowAds finds 0 here and adds nothing, so an
            // interval is never counted twice; this also covers a call with no start at all.
            if (enterTimeAds != 0L) {
                pausedTimeAds = System.currentTimeMillis()
                totalStayTimeAds += pausedTimeAds - enterTimeAds
                // interShowTime grows by this interval and is not cleared by resetTimeAds, so it
                // keeps increasing across ad sessions for the life of the process.
                interShowTime += pausedTimeAds - enterTimeAds
                enterTimeAds = 0L
            }
        } else {
            // When tracking was not requested, any pending start and totals are discarded instead
            // of measured.
            resetTimeAds()
        }
    }

    /**
     * Returns "wifi" or "mobile_data" for those connected types, "unknown" for any other connected
     * type, and "offline" when no network is active or it is not connected.
     */
    private fun getNetworkStatus(): String {
        val connectivityManager =
            GlobalApp.instance.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // May be null when no default network exists; the ?. check below then routes to "offline".
        val activeNetwork = connectivityManager.activeNetworkInfo
        return when {
            // Reaching the inner when requires a non-null, connected network, so
            // activeNetwork.type is read without a null check.
            activeNetwork?.isConnected == true -> when (activeNetwork.type) {
                ConnectivityManager.TYPE_WIFI -> "wifi"
                ConnectivityManager.TYPE_MOBILE -> "mobile_data"
                else -> "unknown"
            }

            else -> "offline"
        }
    }
}
