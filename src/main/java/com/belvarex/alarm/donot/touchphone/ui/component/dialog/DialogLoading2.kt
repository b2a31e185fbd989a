/*
 * A loading dialog that cannot be cancelled and closes itself after 2.5 seconds, or earlier when
 * the close icon is tapped, and runs onFinishedLoading in both cases. While it is open it shows
 * the loading native ad if one is loaded, and hides the ad frame if not.
 */
package com.belvarex.alarm.donot.touchphone.ui.component.dialog

import android.app.Activity
import android.os.CountDownTimer
import com.ads.control.ads.ITGAd
import com.belvarex.alarm.donot.touchphone.R
import com.belvarex.alarm.donot.touchphone.ads.AdsConfig
import com.belvarex.alarm.donot.touchphone.app.SharePrefUtils
import com.belvarex.alarm.donot.touchphone.databinding.DialogLoadingPreset2Binding
import com.belvarex.alarm.donot.touchphone.ui.bases.BaseDialog
import com.belvarex.alarm.donot.touchphone.ui.bases.ext.goneView
import com.belvarex.alarm.donot.touchphone.ui.bases.ext.visibleView
import com.belvarex.alarm.donot.touchphone.ui.component.detail.DetailActivity

class DialogLoading2(
    private val context: Activity,
    val onFinishedLoading: () -> Unit
) : BaseDialog<DialogLoadingPreset2Binding>(context) {
    private var timer: CountDownTimer? = null

    override fun initViews() {
        super.initViews()
        // setCancelable(false) blocks the back key and outside taps, so the dialog can only close
        // through the timer or the close icon, the two paths that run the callback.
        setCancelable(false)
        var progress = 0
        // The timer runs for 2500 ms with a tick every 100 ms. Only onFinish has an effect on the
        // screen, so the dialog closes after 2.5 seconds unless the timer is cancelled first.
        timer = object : CountDownTimer(2500, 100) {
            override fun onTick(millisUntilFinished: Long) {
                progress += 7
            }

            override fun onFinish() {
                // The success text is set just before the dialog is dismissed, so it may only
                // flash briefly.
                mBinding.tvDownload.text = context.getString(R.string.txt_loading_success)
                onFinishedLoading.invoke()
                dismiss()

            }
        }.start()
        // setLocal is called only when the host activity is a DetailActivity, and any other
        // activity skips it.
        if (context is DetailActivity)
            context.setLocal()
        showNativeLoading()

    }

    override fun onClickViews() {
        super.onClickViews()
        // Closing early also calls onFinishedLoading, so the caller continues either way; the
        // timer is cancelled so that its onFinish does not call it again.
        mBinding.ivClose.setOnClickListener {
            timer?.cancel()
            onFinishedLoading.invoke()
            dismiss()
        }
    }

    override fun getLayoutDialog(): Int {
        return R.layout.dialog_loading_preset_2
    }


    private fun showNativeLoading() {
        if (AdsConfig.nativeAdLoading != null) {
            // The frame is made visible before the ad is populated, so the ad container shows up.
            mBinding.frAds.visibleView()
            try {
                ITGAd.getInstance().populateNativeAdView(
                    context,
                    AdsConfig.nativeAdLoading,
                    mBinding.frAds,
                    mBinding.shimmerAds.shimmerNativeLarge
                )
                SharePrefUtils.setCountNative(this.context)
            } catch (e: Exception) {
            }
        } else {
            mBinding.frAds.goneView()
        }

    }
}
