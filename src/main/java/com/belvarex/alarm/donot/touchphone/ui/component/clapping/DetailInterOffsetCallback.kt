/*
 * Does the same job as DetailInterCallback, but for DontTouchFragment's second sound list. The
 * only difference is the position sent to DetailActivity: it is shifted by the fragment's
 * countNextItem so that it points into the full mListSound. Volume and the ServiceDontTouch flag
 * follow the same show, next and close sequence.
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

class DetailInterOffsetCallback(private val fragment: DontTouchFragment, private val pos: Int) :
    AdCallback() {
    override fun onAdLoaded() {
        super.onAdLoaded()
        DataBucketsTrackingHelper.isNeedTrackingAds = true
    }

    override fun onAdImpression() {
        super.onAdImpression()
        SharePrefUtils.setCountInter(fragment.activity)
    }

    override fun onInterstitialShow() {
        super.onInterstitialShow()
        (fragment.activity as MainActivity).turnOffVolume()
        ServiceDontTouch.setShowingInter(true)
    }

    override fun onNextAction() {
        super.onNextAction()
        DataBucketsTrackingHelper.isNeedTrackingAds = true
        val intent = Intent(fragment.context, DetailActivity::class.java)
        intent.putParcelableArrayListExtra("KEY_SEND_LIST_SOUND", fragment.mListSound)
        // pos is relative to the second list. With countNextItem 3 and pos 1, the intent carries
        // index 4, which is the fifth sound in mListSound. countNextItem is read when navigation
        // happens, not when the callback is built.
        intent.putExtra("KEY_SEND_POSITION", fragment.countNextItem + pos)
        intent.putExtra("key_send_back_show_ads", true)
        (fragment.activity as MainActivity).turnOnVolume()
        ServiceDontTouch.setShowingInter(false)
        fragment.startActivityForResult.launch(intent)
    }

    override fun onAdClicked(adUnitId: String?, mediationAdapterClassName: String?, adType: AdType?) {
        // Here the base class runs first and the click is logged after it, the reverse of
        // DetailInterCallback. Null ids become empty strings.
        super.onAdClicked(adUnitId, mediationAdapterClassName, adType)
        DataBucketsTrackingHelper.logEventAdClick(
            "interstitial", mediationAdapterClassName ?: "", adUnitId ?: "",
            "HomeActivity"
        )
    }

    override fun onAdClosed() {
        super.onAdClosed()
        ServiceDontTouch.setShowingInter(false)
    }
}
