/*
 * Handles the interstitial that can show before DetailActivity opens from DontTouchFragment's
 * first sound list. The ad library sets the order: onInterstitialShow mutes MainActivity and flags
 * ServiceDontTouch, and onNextAction turns the volume back on, clears the flag and then opens
 * DetailActivity. DetailActivity is launched through the fragment's own result launcher, so the
 * chosen sound comes back to DontTouchFragment.
 */
package com.belvarex.alarm.donot.touchphone.ui.component.clapping

import android.content.Intent
import com.ads.control.funtion.AdCallback
import com.ads.control.funtion.AdType
import com.belvarex.alarm.donot.touchphone.app.SharePrefUtils
import com.belvarex.alarm.donot.touchphone.service.ServiceDontTouch
import com.belvarex.alarm.donot.touchphone.ui.component.detail.DetailActivity
import com.belvarex.alarm.donot.touchphone.ui.component.main.MainActivity
import com.belvarex.alarm.donot.touchphone.utils.DataBucketsTrackingHelper

/**
 * pos is the tapped index in the first list, which is also its index in fragment.mListSound
 * because that list holds the leading items.
 */
class DetailInterCallback(private val fragment: DontTouchFragment, private val pos: Int) :
    AdCallback() {
    override fun onAdLoaded() {
        super.onAdLoaded()
        DataBucketsTrackingHelper.isNeedTrackingAds = true
    }

    override fun onAdImpression() {
        super.onAdImpression()
        SharePrefUtils.setCountInter(fragment.activity)
    }

    /**
     * Mutes and flags ServiceDontTouch while the ad shows. onNextAction turns the volume back on;
     * the flag is cleared there and in onAdClosed. Requires MainActivity as host.
     */
    override fun onInterstitialShow() {
        super.onInterstitialShow()
        (fragment.activity as MainActivity).turnOffVolume()
        ServiceDontTouch.setShowingInter(true)
    }

    override fun onNextAction() {
        super.onNextAction()
        DataBucketsTrackingHelper.isNeedTrackingAds = true
        val intent = Intent(fragment.activity, DetailActivity::class.java)
        // The full list is sent, and pos indexes into it.
        intent.putParcelableArrayListExtra("KEY_SEND_LIST_SOUND", fragment.mListSound)
        intent.putExtra("KEY_SEND_POSITION", pos)
        intent.putExtra("key_send_back_show_ads", true)
        (fragment.activity as MainActivity).turnOnVolume()
        ServiceDontTouch.setShowingInter(false)
        fragment.startActivityForResult.launch(intent)
    }

    override fun onAdClicked(adUnitId: String?, mediationAdapterClassName: String?, adType: AdType?) {
        // Null unit ids or adapter names are logged as empty strings. Logging happens before the
        // base class runs.
        DataBucketsTrackingHelper.logEventAdClick(
            "interstitial", mediationAdapterClassName ?: "", adUnitId ?: "",
            "HomeActivity"
        )
        super.onAdClicked(adUnitId, mediationAdapterClassName, adType)
    }

    override fun onAdClosed() {
        super.onAdClosed()
        ServiceDontTouch.setShowingInter(false)
    }
}
