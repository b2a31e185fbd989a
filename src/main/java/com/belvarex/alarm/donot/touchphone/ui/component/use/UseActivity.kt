/*
 * Shows a guide screen with a native ad slot and, when the user leaves, logs which screen opened
 * it. The activity is itself the preload listener, and it fills the slot from the cached guide ad
 * at start and on each load result. Leaving by system back or by the back image logs the tracking
 * event and returns RESULT_OK.
 */
package com.belvarex.alarm.donot.touchphone.ui.component.use

import com.ads.control.ads.ITGAd
import com.belvarex.alarm.donot.touchphone.R
import com.belvarex.alarm.donot.touchphone.ads.AdsConfig
import com.belvarex.alarm.donot.touchphone.ads.PreLoadNativeListener
import com.belvarex.alarm.donot.touchphone.app.SharePrefUtils
import com.belvarex.alarm.donot.touchphone.databinding.ActivityUseBinding
import com.belvarex.alarm.donot.touchphone.ui.bases.BaseActivity
import com.belvarex.alarm.donot.touchphone.ui.bases.ext.isNetwork

class UseActivity : BaseActivity<ActivityUseBinding>(), PreLoadNativeListener {
    var fromScreenName = "HomeActivity"
    override val layoutActivity = R.layout.activity_use

    /**
     * Clears the slot when offline or when no guide ad is cached; otherwise it shows the ad and
     * increments the native count.
     */
    private fun showNativeGuide() {
        if (!this.isNetwork) {
            mBinding.frAds.removeAllViews()
            return
        }
        if (AdsConfig.nativeAdGuide != null) {
            ITGAd.getInstance().populateNativeAdView(
                this@UseActivity,
                AdsConfig.nativeAdGuide,
                mBinding.frAds,
                mBinding.layoutShimmer.shimmerNativePer
            )
            SharePrefUtils.setCountNative(this)
        } else {
            mBinding.frAds.removeAllViews()
        }
    }

    private fun tracking() {
        postTrackingScreen("TutorialActivity",fromScreenName, getButtonName())
    }


    override fun initViews() {
        super.initViews()
        // A missing extra becomes the string "null", which getButtonName maps to Home_Click.
        fromScreenName = intent.getStringExtra("screenName").toString()
        // No load is started here; the slot only reacts to results reported through this callback.
        AdsConfig.setPreLoadNativeCallback(this)
        showNativeGuide()
    }

    override fun onClickViews() {
        super.onClickViews()
        mBinding.imgBack.setOnClickListener {
            tracking()
            setResult(RESULT_OK)
            finish()
        }

    }

    // Maps the opening screen to the button name used for tracking
    private fun getButtonName():String  {
        // Names not listed, including "null", fall back to Home_Click.
        return when(fromScreenName) {
            "HomeActivity" -> "Home_Click"
             "SettingActivity" -> "Setting_Click"
            "ThemeActivity" -> "Theme_Click"
            "ChargingActivity" -> "Charging_Click"
            else -> "Home_Click"

        }
    }

    override fun onBackPressed() {
        tracking()
        setResult(RESULT_OK)
        finish()
    }

    override fun onLoadNativeFail() {
        showNativeGuide()
    }

    override fun onLoadNativeSuccess() {
        showNativeGuide()
    }

}
