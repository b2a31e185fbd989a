/*
 * Preloads and caches the app's native and interstitial ads, and shows two of the interstitials
 * behind purchase and readiness checks. Each native loader fills one nullable slot in this
 * singleton only from its success callback. It skips the request when the slot already holds an ad
 * or isNetwork reports no connection, and all but the onboarding loaders also skip it when their
 * remote flag is off. The interstitial loaders instead store the object that getInterstitialAds
 * returns straight away. Every native load result is forwarded to the single
 * preLoadNativeListener, and clicks and revenue go to DataBucketsTrackingHelper with a placement
 * label. The show methods run the caller's action either at once or from the ad's onNextAction
 * callback.
 */
package com.belvarex.alarm.donot.touchphone.ads

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.util.Log
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.ads.control.ads.ITGAd
import com.ads.control.ads.wrapper.ApInterstitialAd
import com.ads.control.ads.wrapper.ApNativeAd
import com.ads.control.billing.AppPurchase
import com.ads.control.funtion.AdCallback
import com.ads.control.funtion.AdType
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.LoadAdError
import com.belvarex.alarm.donot.touchphone.R
import com.belvarex.alarm.donot.touchphone.app.SharePrefUtils
import com.belvarex.alarm.donot.touchphone.ui.bases.ext.isNetwork
import com.belvarex.alarm.donot.touchphone.utils.DataBucketsTrackingHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Every slot below is a public var that the loaders fill and screens read or clear directly.
 * Nothing here synchronizes access, so a slot read before its load callback fires is still null.
 */
object AdsConfig {
    /**
     * The native ad slots live for the whole process in this object. The lint suppression silences
     * the static-field warning for these ApNativeAd references rather than tying them to an
     * activity.
     */
    @SuppressLint("StaticFieldLeak")
     var nativeDetail: ApNativeAd? = null

    @SuppressLint("StaticFieldLeak")
     var nativeAdExit: ApNativeAd? = null

     /**
      * Interstitial slots are set as soon as a load is requested, so non-null does not mean
      * loaded. The show methods check isReady before using one.
      */
     var mInterApplyWallpaper: ApInterstitialAd? = null
     var mInterClickBack: ApInterstitialAd? = null

    @SuppressLint("StaticFieldLeak")
     var nativeAdTheme: ApNativeAd? = null

    @SuppressLint("StaticFieldLeak")
     var nativeAdThemeDetail: ApNativeAd? = null

    @SuppressLint("StaticFieldLeak")
     var nativeAdPermission: ApNativeAd? = null

    @SuppressLint("StaticFieldLeak")
     var nativeAdLanguage: ApNativeAd? = null


    @SuppressLint("StaticFieldLeak")
     var nativeAdLanguageMedium: ApNativeAd? = null


     /**
      * Filled by loadInterClickApply. No method in this object displays it, so callers read the
      * slot directly.
      */
     var mInterClickApply: ApInterstitialAd? = null

    @SuppressLint("StaticFieldLeak")
     var nativeOnboardingFull2: ApNativeAd? = null

    @SuppressLint("StaticFieldLeak")
     var nativeOnboardingFull3: ApNativeAd? = null

    @SuppressLint("StaticFieldLeak")
     var nativeAdBackDetail: ApNativeAd? = null

    @SuppressLint("StaticFieldLeak")
     var nativeAdGuide: ApNativeAd? = null


    @SuppressLint("StaticFieldLeak")
     var nativeAdLoading: ApNativeAd? = null

    @SuppressLint("StaticFieldLeak")
     var nativeAdHome: ApNativeAd? = null

    @SuppressLint("StaticFieldLeak")
     var nativeAdOnBoardingTab1: ApNativeAd? = null

    @SuppressLint("StaticFieldLeak")
     var nativeAdOnBoardingTab4: ApNativeAd? = null
     /**
      * Filled by loadInterClick and also exposed through interHome.
      */
     var mInterClick: ApInterstitialAd? = null
     /**
      * One listener is shared by every native loader. Whichever listener is set when a load
      * callback fires gets the result.
      */
     var preLoadNativeListener: PreLoadNativeListener? = null

    /** The home tab's click interstitial: the mInterClick slot. */
    val interHome: ApInterstitialAd?
        get() = mInterClick

    /**
     * Replaces the listener rather than adding another one. Loads started before the swap still
     * report to the new listener, because each callback reads the field only when it fires.
     */
    fun setPreLoadNativeCallback(listener: PreLoadNativeListener) {
        preLoadNativeListener = listener
    }

    /**
     * Preloads the back-dialog native ad into nativeAdBackDetail using layout_native_dialog_back.
     * It is skipped when the slot is filled or onNativeBackDetail is off. With no network nothing
     * is requested and the listener is never called, so a waiting screen must not count on a
     * callback.
     */
    fun loadNativeBackDetail(activity: Activity) {
        if (nativeAdBackDetail == null && RemoteConfigUtils.onNativeBackDetail) {
            if (isNetwork(activity)) {
                ITGAd.getInstance().loadNativeAdResultCallback(activity, "YOUR_NATIVE_BACK_DETAIL_AD_UNIT_ID", R.layout.layout_native_dialog_back, object : AdCallback() {

                    override fun onAdClicked(adUnitId: String?, mediationAdapterClassName: String?, adType: AdType?) {
                        super.onAdClicked(adUnitId, mediationAdapterClassName, adType)
                        // Null ids from the ad library are logged as empty strings, so the click
                        // event always carries all four fields.
                        DataBucketsTrackingHelper.logEventAdClick("native", mediationAdapterClassName ?: "", adUnitId ?: "", "back_detail")
                    }

                    // A failure leaves the slot null and only notifies the listener. Nothing here
                    // retries, so the next call to this loader is the retry.
                    override fun onAdFailedToLoad(loadAdError: LoadAdError?) {
                        super.onAdFailedToLoad(loadAdError)
                        preLoadNativeListener?.onLoadNativeFail()
                    }

                    // The slot is filled only here. It stays null while a request is pending and
                    // after a failure.
                    override fun onNativeAdLoaded(nativeAd: ApNativeAd) {
                        super.onNativeAdLoaded(nativeAd)
                        nativeAdBackDetail = nativeAd
                        preLoadNativeListener?.onLoadNativeSuccess()
                    }
                })
            }
        }
    }

    /**
     * Asks ITGAd to load a banner for the given unit id only when the network check passes and
     * isLoadBannerAll is true. Otherwise the container is emptied so no earlier banner view
     * remains in it.
     */
    fun loadBanner(activity: AppCompatActivity, id: String, frAds: FrameLayout, isLoadBannerAll: Boolean) {
        if (isNetwork(activity) && isLoadBannerAll) {
            ITGAd.getInstance().loadBanner(activity, id)
        } else frAds.removeAllViews()
    }

    /**
     * The only effects are reading timeShowInter and logging it; the value is not stored or
     * returned.
     */
    fun loadTimeShowInter() {
        RemoteConfigUtils.timeShowInter
        Log.d("AdsTimeInter", RemoteConfigUtils.timeShowInter.toString())
    }

    /**
     * Preloads nativeAdTheme with the RecyclerView native layout, gated by onNativeTheme. It
     * follows the same fill-once, skip-when-filled rule as the back-detail loader.
     */
    fun loadNativeTheme(activity: Activity) {
        if (nativeAdTheme == null && RemoteConfigUtils.onNativeTheme) {
            if (isNetwork(activity)) {
                ITGAd.getInstance().loadNativeAdResultCallback(activity, "YOUR_NATIVE_THEME_AD_UNIT_ID", R.layout.layout_native_ads_recylerview, object : AdCallback() {
                    override fun onNativeAdLoaded(nativeAd: ApNativeAd) {
                        super.onNativeAdLoaded(nativeAd)
                        nativeAdTheme = nativeAd
                        Log.d("AdsDebug","onNativeAdLoaded theme: ")
                        preLoadNativeListener?.onLoadNativeSuccess()
                    }

                    override fun onAdFailedToLoad(loadAdError: LoadAdError?) {
                        super.onAdFailedToLoad(loadAdError)
                        preLoadNativeListener?.onLoadNativeFail()
                    }

                    override fun onAdClicked(adUnitId: String?, mediationAdapterClassName: String?, adType: AdType?) {
                        super.onAdClicked(adUnitId, mediationAdapterClassName, adType)
                        DataBucketsTrackingHelper.logEventAdClick("native", mediationAdapterClassName ?: "", adUnitId ?: "", "theme")
                    }
                })
            }
        }
    }

    /**
     * Same pattern for the theme detail placement: it fills nativeAdThemeDetail, is gated by
     * onNativeThemeDetail, and clicks are labelled "theme detail".
     */
    fun loadNativeThemeDetail(activity: Activity) {
        if (nativeAdThemeDetail == null && RemoteConfigUtils.onNativeThemeDetail) {
            if (isNetwork(activity)) {
                ITGAd.getInstance().loadNativeAdResultCallback(activity, "YOUR_NATIVE_THEME_DETAIL_AD_UNIT_ID", R.layout.layout_native_theme_detail, object : AdCallback() {
                    override fun onNativeAdLoaded(nativeAd: ApNativeAd) {
                        super.onNativeAdLoaded(nativeAd)
                        Log.d("AdsDebug","onNativeAdLoaded themedetail: ")
                        nativeAdThemeDetail = nativeAd
                        preLoadNativeListener?.onLoadNativeSuccess()
                    }

                    override fun onAdFailedToLoad(loadAdError: LoadAdError?) {
                        super.onAdFailedToLoad(loadAdError)
                        preLoadNativeListener?.onLoadNativeFail()
                    }

                    override fun onAdClicked(adUnitId: String?, mediationAdapterClassName: String?, adType: AdType?) {
                        super.onAdClicked(adUnitId, mediationAdapterClassName, adType)
                        DataBucketsTrackingHelper.logEventAdClick("native", mediationAdapterClassName ?: "", adUnitId ?: "", "theme detail")
                    }
                })
            }
        }
    }

    /**
     * Preloads nativeAdPermission with native_permission_2, gated by onNativePermission. Loads and
     * failures are also logged under AdsTrace.
     */
    fun loadNativePermission(activity: Activity) {
        if (nativeAdPermission == null && RemoteConfigUtils.onNativePermission) {
            if (isNetwork(activity)) {
                ITGAd.getInstance().loadNativeAdResultCallback(activity, "YOUR_NATIVE_PERMISSION_AD_UNIT_ID", R.layout.native_permission_2, object : AdCallback() {
                    override fun onNativeAdLoaded(nativeAd: ApNativeAd) {
                        super.onNativeAdLoaded(nativeAd)
                        nativeAdPermission = nativeAd
                        Log.d("AdsTrace", "loadNativePermission onNativeAdLoaded")
                        preLoadNativeListener?.onLoadNativeSuccess()
                    }

                    override fun onAdFailedToLoad(loadAdError: LoadAdError?) {
                        super.onAdFailedToLoad(loadAdError)
                        Log.d("AdsTrace", "loadNativePermission onAdFailedToLoad")
                        preLoadNativeListener?.onLoadNativeFail()
                    }

                    override fun onAdClicked(adUnitId: String?, mediationAdapterClassName: String?, adType: AdType?) {
                        super.onAdClicked(adUnitId, mediationAdapterClassName, adType)
                        DataBucketsTrackingHelper.logEventAdClick("native", mediationAdapterClassName ?: "", adUnitId ?: "", "permission")
                    }
                })
            }
        }
    }

    /**
     * Preloads nativeAdLanguage, gated by onNativeLanguage. isNewIdAds only switches which unit id
     * is requested, and both results land in the same slot. So once either has loaded, a later
     * call with the other flag value does nothing.
     */
    fun loadNativeLanguage(activity: Activity, isNewIdAds: Boolean) {
        if (nativeAdLanguage == null && RemoteConfigUtils.onNativeLanguage) {
            if (isNetwork(activity)) {
                val idAd: String = if (isNewIdAds) {
                    "YOUR_NATIVE_LANGUAGE_NEW_AD_UNIT_ID"
                } else {
                    "YOUR_NATIVE_LANGUAGE_AD_UNIT_ID"
                }
                ITGAd.getInstance().loadNativeAdResultCallback(activity, idAd, R.layout.layout_native_language, object : AdCallback() {
                    override fun onNativeAdLoaded(nativeAd: ApNativeAd) {
                        super.onNativeAdLoaded(nativeAd)
                        nativeAdLanguage = nativeAd
                        preLoadNativeListener?.onLoadNativeSuccess()
                    }

                    override fun onAdFailedToLoad(loadAdError: LoadAdError?) {
                        super.onAdFailedToLoad(loadAdError)
                        Log.e("AdsLanguage", "onAdFailedToLoad: ")
                        preLoadNativeListener?.onLoadNativeFail()
                    }

                    override fun onAdClicked(adUnitId: String?, mediationAdapterClassName: String?, adType: AdType?) {
                        super.onAdClicked(adUnitId, mediationAdapterClassName, adType)
                        DataBucketsTrackingHelper.logEventAdClick("native", mediationAdapterClassName ?: "", adUnitId ?: "", "language")
                    }
                })
            }
        }
    }

    /**
     * Fills nativeAdLanguageMedium with the same layout as the language ad. It is gated by
     * onNativeLanguage as well, so turning that flag off stops both language loaders.
     */
    fun loadNativeLanguageMedium(activity: Activity, isNewIdAds: Boolean) {
        if (nativeAdLanguageMedium == null && RemoteConfigUtils.onNativeLanguage) {
            if (isNetwork(activity)) {
                val idAd = if (isNewIdAds) {
                    "YOUR_NATIVE_LANGUAGE_MEDIUM_NEW_AD_UNIT_ID"
                } else {
                    "YOUR_NATIVE_LANGUAGE_MEDIUM_AD_UNIT_ID"
                }
                ITGAd.getInstance().loadNativeAdResultCallback(activity, idAd, R.layout.layout_native_language, object : AdCallback() {
                    override fun onNativeAdLoaded(nativeAd: ApNativeAd) {
                        super.onNativeAdLoaded(nativeAd)
                        nativeAdLanguageMedium = nativeAd
                        preLoadNativeListener?.onLoadNativeSuccess()

                    }

                    override fun onAdFailedToLoad(loadAdError: LoadAdError?) {
                        super.onAdFailedToLoad(loadAdError)
                        Log.e("AdsLanguage", "onAdFailedToLoad: ")
                        preLoadNativeListener?.onLoadNativeFail()
                    }

                    override fun onAdClicked(adUnitId: String?, mediationAdapterClassName: String?, adType: AdType?) {
                        super.onAdClicked(adUnitId, mediationAdapterClassName, adType)
                        DataBucketsTrackingHelper.logEventAdClick("native", mediationAdapterClassName ?: "", adUnitId ?: "", "language medium")
                    }
                })
            }
        }
    }

    /**
     * Requests the apply-wallpaper interstitial once, gated by onInterApplyWallpaper and the
     * network check. The result is kept for showInterApplyWallpaper.
     */
    fun loadInterApplyWallpaper(activity: Activity) {

        Log.d("AdsInterLog","getOnInterBoarding : "+RemoteConfigUtils.onInterOnBoardingCover)

        if (RemoteConfigUtils.onInterApplyWallpaper) {
            if (activity.isNetwork()) {
                if (mInterApplyWallpaper == null) {
                    // The returned object is stored at once, so a second call finds the slot
                    // filled and skips the request even if the first load has not finished.
                    // Nothing in this object resets the slot to null, so it is requested at most
                    // once per process unless a caller clears it.
                    mInterApplyWallpaper = ITGAd.getInstance().getInterstitialAds(activity, "YOUR_INTER_APPLY_WALLPAPER_AD_UNIT_ID", object : AdCallback() {
                        override fun onAdLogRev(adValue: AdValue?, adUnitId: String?, mediationAdapterClassName: String?, adType: AdType?) {
                            super.onAdLogRev(adValue, adUnitId, mediationAdapterClassName, adType)
                            // Converts the reported micros to whole units: a valueMicros of
                            // 1,500,000 becomes 1,500,000f / 1,000,000f = 1.5f. A null AdValue or
                            // valueMicros gives 0f. times(1F) turns the Long into a Float before
                            // the division, so fractions are kept.
                            DataBucketsTrackingHelper.logEventEstRevenue("interstitial", mediationAdapterClassName ?: "", adUnitId ?: "", "apply wallpaper", true, (adValue?.valueMicros?.times(1F) ?: 0F) / 1000000f)
                        }
                    })
                }
            }
        }
    }

    /**
     * Same request-once pattern for the back interstitial, gated by onInterDetailBackClick and
     * used by showInterBack. Revenue is labelled "back".
     */
    fun loadInterClickBack(activity: Activity) {
        if (RemoteConfigUtils.onInterDetailBackClick) {
            if (activity.isNetwork()) {
                if (mInterClickBack == null) mInterClickBack = ITGAd.getInstance().getInterstitialAds(activity, "YOUR_INTER_CLICK_BACK_AD_UNIT_ID", object : AdCallback() {

                    override fun onAdLogRev(adValue: AdValue?, adUnitId: String?, mediationAdapterClassName: String?, adType: AdType?) {
                        super.onAdLogRev(adValue, adUnitId, mediationAdapterClassName, adType)
                        DataBucketsTrackingHelper.logEventEstRevenue("interstitial", mediationAdapterClassName ?: "", adUnitId ?: "", "back", true, (adValue?.valueMicros?.times(1F) ?: 0F) / 1000000f)
                    }
                })
            }
        }
    }

    /**
     * Request-once loader for mInterClickApply, gated by onInterApplyClick. The flag value and
     * each real request are logged under AdsTrace.
     */
    fun loadInterClickApply(activity: Activity) {
        Log.d("AdsTrace", "getOnInterApplyClick : " + RemoteConfigUtils.onInterApplyClick)
        if (RemoteConfigUtils.onInterApplyClick) {
            if (activity.isNetwork()) {
                if (mInterClickApply == null) {
                    Log.d("AdsTrace", "load")
                    mInterClickApply = ITGAd.getInstance().getInterstitialAds(activity, "YOUR_INTER_CLICK_APPLY_AD_UNIT_ID", object : AdCallback() {
                        override fun onAdLogRev(adValue: AdValue?, adUnitId: String?, mediationAdapterClassName: String?, adType: AdType?) {
                            super.onAdLogRev(adValue, adUnitId, mediationAdapterClassName, adType)
                            DataBucketsTrackingHelper.logEventEstRevenue("interstitial", mediationAdapterClassName ?: "", adUnitId ?: "", "apply", true, (adValue?.valueMicros?.times(1F) ?: 0F) / 1000000f)

                        }
                    })
                }
            }
        }
    }


    /**
     * Request-once loader for mInterClick, the slot that interHome returns, gated by onInterClick.
     */
    fun loadInterClick(activity: Activity) {
        if (RemoteConfigUtils.onInterClick) {
            if (activity.isNetwork()) {
                if (mInterClick == null) {
                    mInterClick = ITGAd.getInstance().getInterstitialAds(activity, "YOUR_INTER_CLICK_AD_UNIT_ID", object : AdCallback() {
                        override fun onAdLogRev(adValue: AdValue?, adUnitId: String?, mediationAdapterClassName: String?, adType: AdType?) {
                            super.onAdLogRev(adValue, adUnitId, mediationAdapterClassName, adType)
                            DataBucketsTrackingHelper.logEventEstRevenue("interstitial", mediationAdapterClassName ?: "", adUnitId ?: "", "click", true, (adValue?.valueMicros?.times(1F) ?: 0F) / 1000000f)
                        }
                    })
                }
            }
        }
    }

    /**
     * Loads nativeAdExit with layout_native_exit. Here the slot check comes first and the flag is
     * logged before it is tested, so a filled slot skips both the log and the request.
     */
    fun loadNativeExit(activity: Activity) {
        if (nativeAdExit == null) {
            Log.d("AdsDebug", "loadNativeExit: " + RemoteConfigUtils.onNativeExit)
            if (RemoteConfigUtils.onNativeExit) {
                if (isNetwork(activity)) {
                    ITGAd.getInstance().loadNativeAdResultCallback(activity, "YOUR_NATIVE_EXIT_AD_UNIT_ID", R.layout.layout_native_exit, object : AdCallback() {
                        override fun onAdClicked(adUnitId: String?, mediationAdapterClassName: String?, adType: AdType?) {
                            super.onAdClicked(adUnitId, mediationAdapterClassName, adType)
                            DataBucketsTrackingHelper.logEventAdClick("native", mediationAdapterClassName ?: "", adUnitId ?: "", "exit")
                        }

                        override fun onAdFailedToLoad(loadAdError: LoadAdError?) {
                            super.onAdFailedToLoad(loadAdError)
                            preLoadNativeListener?.onLoadNativeFail()
                        }

                        override fun onNativeAdLoaded(nativeAd: ApNativeAd) {
                            super.onNativeAdLoaded(nativeAd)
                            nativeAdExit = nativeAd
                            preLoadNativeListener?.onLoadNativeSuccess()
                        }
                    })

                }
            }
        }
    }


    /**
     * Starts two independent requests, one for nativeOnboardingFull2 and one for
     * nativeOnboardingFull3. One can succeed while the other fails, and the listener hears once
     * for each outcome. No remote flag is consulted, only the slot and network checks.
     */
    fun loadNativeOnBoardingFullSize(activity: Activity, isNewIdAds: Boolean) {
        // launch on Dispatchers.Main posts the block, so the slot and network checks run after
        // this method returns rather than at call time.
        CoroutineScope(Dispatchers.Main).launch {
            if (nativeOnboardingFull2 == null && isNetwork(activity)) {
                // isNewIdAds picks the new or old unit id for this slot. Both onboarding
                // full-screen requests use layout_native_language.
                val idAd = if (isNewIdAds) "YOUR_NATIVE_ONBOARDING_FULL_1_NEW_AD_UNIT_ID" else "YOUR_NATIVE_ONBOARDING_FULL_1_AD_UNIT_ID"
                ITGAd.getInstance().loadNativeAdResultCallback(activity, idAd, R.layout.layout_native_language, object : AdCallback() {
                    override fun onAdClicked(adUnitId: String?, mediationAdapterClassName: String?, adType: AdType?) {
                        super.onAdClicked(adUnitId, mediationAdapterClassName, adType)
                        DataBucketsTrackingHelper.logEventAdClick("native", mediationAdapterClassName ?: "", adUnitId ?: "", "onboardingfull 1")
                    }

                    override fun onAdFailedToLoad(loadAdError: LoadAdError?) {
                        super.onAdFailedToLoad(loadAdError)
                        preLoadNativeListener?.onLoadNativeFail()
                    }

                    override fun onNativeAdLoaded(nativeAd: ApNativeAd) {
                        super.onNativeAdLoaded(nativeAd)
                        nativeOnboardingFull2 = nativeAd
                        preLoadNativeListener?.onLoadNativeSuccess()
                    }
                })
            }
        }
        // A second, separate coroutine fills nativeOnboardingFull3. Its checks run on their own,
        // so a filled Full2 slot does not stop this request.
        CoroutineScope(Dispatchers.Main).launch {
            if (nativeOnboardingFull3 == null && isNetwork(activity)) {
                val idAd = if (isNewIdAds) "YOUR_NATIVE_ONBOARDING_FULL_2_NEW_AD_UNIT_ID" else "YOUR_NATIVE_ONBOARDING_FULL_2_AD_UNIT_ID"
                ITGAd.getInstance().loadNativeAdResultCallback(activity, idAd, R.layout.layout_native_language, object : AdCallback() {
                    override fun onAdClicked(adUnitId: String?, mediationAdapterClassName: String?, adType: AdType?) {
                        super.onAdClicked(adUnitId, mediationAdapterClassName, adType)
                        DataBucketsTrackingHelper.logEventAdClick("native", mediationAdapterClassName ?: "", adUnitId ?: "", "onboardingfull 2")
                    }

                    override fun onAdFailedToLoad(loadAdError: LoadAdError?) {
                        super.onAdFailedToLoad(loadAdError)
                        preLoadNativeListener?.onLoadNativeFail()
                    }

                    override fun onNativeAdLoaded(nativeAd: ApNativeAd) {
                        super.onNativeAdLoaded(nativeAd)
                        nativeOnboardingFull3 = nativeAd
                        preLoadNativeListener?.onLoadNativeSuccess()
                    }
                })
            }
        }
    }

    /**
     * Loads nativeAdOnBoardingTab1 in a posted main-thread coroutine with no remote flag check.
     * isNewIdAds only selects the unit id.
     */
    fun loadNativeOnBoardingTab1(activity: Activity, isNewIdAds: Boolean) {
        CoroutineScope(Dispatchers.Main).launch {
            if (nativeAdOnBoardingTab1 == null && isNetwork(activity)) {
                val idAd = if (isNewIdAds) "YOUR_NATIVE_ONBOARDING_1_NEW_AD_UNIT_ID" else "YOUR_NATIVE_ONBOARDING_1_AD_UNIT_ID"
                ITGAd.getInstance().loadNativeAdResultCallback(activity, idAd, R.layout.layout_native_language, object : AdCallback() {
                    override fun onAdClicked(adUnitId: String?, mediationAdapterClassName: String?, adType: AdType?) {
                        super.onAdClicked(adUnitId, mediationAdapterClassName, adType)
                        DataBucketsTrackingHelper.logEventAdClick("native", mediationAdapterClassName ?: "", adUnitId ?: "", "onboarding 1")
                    }

                    override fun onAdFailedToLoad(loadAdError: LoadAdError?) {
                        super.onAdFailedToLoad(loadAdError)
                        preLoadNativeListener?.onLoadNativeFail()
                    }

                    override fun onNativeAdLoaded(nativeAd: ApNativeAd) {
                        super.onNativeAdLoaded(nativeAd)
                        nativeAdOnBoardingTab1 = nativeAd
                        preLoadNativeListener?.onLoadNativeSuccess()
                    }
                })
            }
        }
    }

    /**
     * Same as the first-tab loader but for nativeAdOnBoardingTab4, and failures are also logged
     * under AdsOnboarding.
     */
    fun loadNativeOnBoardingTab4(activity: Activity, isNewIdAds: Boolean) {
            CoroutineScope(Dispatchers.Main).launch {
                if (nativeAdOnBoardingTab4 == null && isNetwork(activity)) {
                    val idAd = if (isNewIdAds) "YOUR_NATIVE_ONBOARDING_4_NEW_AD_UNIT_ID" else "YOUR_NATIVE_ONBOARDING_4_AD_UNIT_ID"
                    ITGAd.getInstance().loadNativeAdResultCallback(activity, idAd, R.layout.layout_native_language, object : AdCallback() {
                        override fun onAdClicked(adUnitId: String?, mediationAdapterClassName: String?, adType: AdType?) {
                            super.onAdClicked(adUnitId, mediationAdapterClassName, adType)
                            DataBucketsTrackingHelper.logEventAdClick("native", mediationAdapterClassName ?: "", adUnitId ?: "", "onboarding 4")
                        }

                        override fun onAdFailedToLoad(loadAdError: LoadAdError?) {
                            super.onAdFailedToLoad(loadAdError)
                            Log.e("AdsOnboarding", "onAdFailedToLoad: ")
                            preLoadNativeListener?.onLoadNativeFail()
                        }

                        override fun onNativeAdLoaded(nativeAd: ApNativeAd) {
                            super.onNativeAdLoaded(nativeAd)
                            nativeAdOnBoardingTab4 = nativeAd
                            preLoadNativeListener?.onLoadNativeSuccess()
                        }
                    })
                }
            }

    }

    /**
     * Preloads nativeDetail, gated by onNativeDetail. Besides the tracked click override, it also
     * overrides the no-argument onAdClicked to fetch a fresh ad after a click.
     */
    fun loadNativeDetail(activity: Activity) {
        if (nativeDetail == null && RemoteConfigUtils.onNativeDetail) {
            if (isNetwork(activity)) {
                ITGAd.getInstance().loadNativeAdResultCallback(activity, "YOUR_NATIVE_DETAIL_AD_UNIT_ID",
                    R.layout.layout_native_detail, object :AdCallback(){
                    // The slot must be cleared before loadNativeDetail is called, because the
                    // loader skips while the slot is filled. If onNativeDetail is off or the
                    // network check fails at that moment, the slot simply stays null.
                    override fun onAdClicked() {
                        super.onAdClicked()
                        nativeDetail = null
                        loadNativeDetail(activity)
                    }
                    override fun onAdFailedToLoad(loadAdError: LoadAdError?) {
                        super.onAdFailedToLoad(loadAdError)
                        preLoadNativeListener?.onLoadNativeFail()
                    }

                    override fun onNativeAdLoaded(nativeAd: ApNativeAd) {
                        super.onNativeAdLoaded(nativeAd)
                        nativeDetail = nativeAd
                        preLoadNativeListener?.onLoadNativeSuccess()                    }

                    // This separate overload only logs the click with the "detail" label; the
                    // refresh is done in the no-argument version above.
                    override fun onAdClicked(adUnitId: String?, mediationAdapterClassName: String?, adType: AdType?) {
                        super.onAdClicked(adUnitId, mediationAdapterClassName, adType)
                        DataBucketsTrackingHelper.logEventAdClick("native", mediationAdapterClassName ?: "", adUnitId ?: "", "detail")
                    }
                })

            }
        }
    }

    /**
     * Preloads nativeAdGuide, gated by nativeGuide, with the same clear-and-reload on click as the
     * detail loader.
     */
    fun loadNativeGuide(activity: Activity) {
        if (nativeAdGuide == null && RemoteConfigUtils.nativeGuide) {
            if (isNetwork(activity)) {
                ITGAd.getInstance().loadNativeAdResultCallback(activity, "YOUR_NATIVE_GUIDE_AD_UNIT_ID", R.layout.layout_native_guide, object : AdCallback() {
                    // Nulling the slot first lets the recursive loadNativeGuide pass its
                    // empty-slot check. The new request reuses the activity captured from the
                    // original call.
                    override fun onAdClicked() {
                        super.onAdClicked()
                        nativeAdGuide = null
                        loadNativeGuide(activity)
                    }

                    override fun onAdFailedToLoad(loadAdError: LoadAdError?) {
                        super.onAdFailedToLoad(loadAdError)
                        preLoadNativeListener?.onLoadNativeFail()
                    }

                    override fun onNativeAdLoaded(nativeAd: ApNativeAd) {
                        super.onNativeAdLoaded(nativeAd)
                        nativeAdGuide = nativeAd
                        preLoadNativeListener?.onLoadNativeSuccess()
                    }

                    override fun onAdClicked(adUnitId: String?, mediationAdapterClassName: String?, adType: AdType?) {
                        super.onAdClicked(adUnitId, mediationAdapterClassName, adType)
                        DataBucketsTrackingHelper.logEventAdClick("native", mediationAdapterClassName ?: "", adUnitId ?: "", "guide")
                    }
                })
            }
        }
    }

    /**
     * Preloads nativeAdHome with layout_native_in_home, gated by onNativeHome. Unlike the detail
     * and guide ads, it is not refreshed on click.
     */
    fun loadNativeHome(activity: Activity) {
        if (nativeAdHome == null && RemoteConfigUtils.onNativeHome) {
            if (isNetwork(activity)) {
                    ITGAd.getInstance().loadNativeAdResultCallback(activity, "YOUR_NATIVE_HOME_AD_UNIT_ID", R.layout.layout_native_in_home, object : AdCallback() {

                        override fun onAdClicked(adUnitId: String?, mediationAdapterClassName: String?, adType: AdType?) {
                            super.onAdClicked(adUnitId, mediationAdapterClassName, adType)
                            DataBucketsTrackingHelper.logEventAdClick("native", mediationAdapterClassName ?: "", adUnitId ?: "", "home")
                        }

                        override fun onAdFailedToLoad(loadAdError: LoadAdError?) {
                            super.onAdFailedToLoad(loadAdError)
                            preLoadNativeListener?.onLoadNativeFail()
                        }

                        override fun onNativeAdLoaded(nativeAd: ApNativeAd) {
                            super.onNativeAdLoaded(nativeAd)
                            nativeAdHome = nativeAd
                            preLoadNativeListener?.onLoadNativeSuccess()
                        }
                    })

            }
        }
    }

    /**
     * Preloads nativeAdLoading with layout_native_loading_2, gated by onNativeLoading.
     */
    fun loadNativeLoading(activity: Activity) {
        if (nativeAdLoading == null && RemoteConfigUtils.onNativeLoading) {
            if (isNetwork(activity)) {
                ITGAd.getInstance().loadNativeAdResultCallback(activity, "YOUR_NATIVE_LOADING_AD_UNIT_ID", R.layout.layout_native_loading_2, object : AdCallback() {
                    override fun onAdClicked(adUnitId: String?, mediationAdapterClassName: String?, adType: AdType?) {
                        super.onAdClicked(adUnitId, mediationAdapterClassName, adType)
                        DataBucketsTrackingHelper.logEventAdClick("native", mediationAdapterClassName ?: "", adUnitId ?: "", "loading")
                    }

                    override fun onAdFailedToLoad(loadAdError: LoadAdError?) {
                        super.onAdFailedToLoad(loadAdError)
                        preLoadNativeListener?.onLoadNativeFail()
                    }

                    override fun onNativeAdLoaded(nativeAd: ApNativeAd) {
                        super.onNativeAdLoaded(nativeAd)
                        nativeAdLoading = nativeAd
                        preLoadNativeListener?.onLoadNativeSuccess()
                    }
                })

            }
        }
    }

    /**
     * Shows the apply-wallpaper interstitial, then runs onAction. If the app is purchased, the
     * slot is missing, or the ad is not yet ready, onAction runs immediately and no ad is shown.
     */
    fun showInterApplyWallpaper(context: Context, onAction: () -> Unit) {
        // The checks are ordered so that the isReady call is reached only after the null check.
        // With a purchased app the slot is never examined.
        if (AppPurchase.getInstance().isPurchased || mInterApplyWallpaper == null || !mInterApplyWallpaper!!.isReady) {
                onAction()
                return
            }
        ITGAd.getInstance().forceShowInterstitial(context, mInterApplyWallpaper ?: return, object : AdCallback() {

            override fun onAdClicked(adUnitId: String?, mediationAdapterClassName: String?, adType: AdType?) {
                super.onAdClicked(adUnitId, mediationAdapterClassName, adType)
                DataBucketsTrackingHelper.logEventAdClick("interstitial", mediationAdapterClassName ?: "", adUnitId ?: "", "apply wallpaper")
            }

            // onAction runs here, from the ad's completion callback, so the caller continues after
            // the ad rather than alongside it. The tracking flag is set after onAction, the
            // reverse of the order in showInterBack.
            override fun onNextAction() {
                super.onNextAction()
                onAction()
                DataBucketsTrackingHelper.isNeedTrackingAds = true
            }

            // Each impression is recorded through SharePrefUtils.setCountInter with the context
            // passed to this method.
            override fun onAdImpression() {
                super.onAdImpression()
                SharePrefUtils.setCountInter(context)
            }

            // The tracking flag is also raised when the ad reports loaded, so it can already be
            // true before onNextAction fires.
            override fun onAdLoaded() {
                super.onAdLoaded()
                DataBucketsTrackingHelper.isNeedTrackingAds = true
            }
        }, true)
    }

    /**
     * Back-button counterpart of showInterApplyWallpaper using mInterClickBack. It has the same
     * purchase, null and readiness fallbacks, each of which runs onAction at once.
     */
    fun showInterBack(context: Context, onAction: () -> Unit) {
        if (AppPurchase.getInstance().isPurchased || mInterClickBack == null || !mInterClickBack!!.isReady) {
                onAction()
                return
            }
        ITGAd.getInstance().forceShowInterstitial(context, mInterClickBack ?:return, object : AdCallback() {
            override fun onAdClicked(adUnitId: String?, mediationAdapterClassName: String?, adType: AdType?) {
                super.onAdClicked(adUnitId, mediationAdapterClassName, adType)
                DataBucketsTrackingHelper.logEventAdClick("interstitial", mediationAdapterClassName ?: "", adUnitId ?: "", "back")
            }

            // Here the tracking flag is set before onAction, so code run by onAction already sees
            // isNeedTrackingAds as true.
            override fun onNextAction() {
                super.onNextAction()
                DataBucketsTrackingHelper.isNeedTrackingAds = true
                onAction()
            }

            override fun onAdImpression() {
                super.onAdImpression()
                SharePrefUtils.setCountInter(context)
            }
            override fun onAdLoaded() {
                super.onAdLoaded()
                DataBucketsTrackingHelper.isNeedTrackingAds = true
            }
        }, true)
    }
}
