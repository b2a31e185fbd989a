/*
 * A confirm-back dialog: Back closes it and runs onClickBack, and Cancel only closes it. When the
 * dialog's views are set up, it may fill frAds with the preloaded back native ad.
 */
package com.belvarex.alarm.donot.touchphone.ui.component.dialog

import android.app.Activity
import com.ads.control.ads.ITGAd
import com.belvarex.alarm.donot.touchphone.R
import com.belvarex.alarm.donot.touchphone.ads.AdsConfig
import com.belvarex.alarm.donot.touchphone.app.GlobalApp
import com.belvarex.alarm.donot.touchphone.app.SharePrefUtils
import com.belvarex.alarm.donot.touchphone.databinding.DialogBackDetailBinding
import com.belvarex.alarm.donot.touchphone.ui.bases.BaseDialog
import com.belvarex.alarm.donot.touchphone.ui.bases.ext.goneView
import com.belvarex.alarm.donot.touchphone.utils.click

class DialogBackDetail(
    private val mContext: Activity,
    val onClickBack: () -> Unit
) : BaseDialog<DialogBackDetailBinding>(mContext) {

    private fun showAdsNative() {
        // The ad is shown only if one is loaded and the shared counter is even. With a count of 2
        // it is shown, and with 3 the ad frame is hidden.
        if (AdsConfig.nativeAdBackDetail != null && GlobalApp.countShowNativeAdsBack % 2 == 0) {
            ITGAd.getInstance().populateNativeAdView(
                mContext,
                AdsConfig.nativeAdBackDetail,
                mBinding.frAds,
                mBinding.layoutShimmer.shimmerSmall
            )
            // The native count is written to preferences only when an ad is actually shown.
            SharePrefUtils.setCountNative(mContext)
        } else {
            mBinding.frAds.goneView()
        }
    }
    override fun initViews() {
        super.initViews()
        showAdsNative()

    }
    override fun onClickViews() {
        super.onClickViews()
        // The dialog is dismissed before onClickBack runs, so the caller's back action, such as
        // finishing the activity, starts with the dialog already closed.
        mBinding.tvBack.click {
            dismiss()
            onClickBack.invoke()
        }
        mBinding.tvCancel.click {
            dismiss()
        }
    }

    override fun getLayoutDialog(): Int {
        return R.layout.dialog_back_detail
    }
}
