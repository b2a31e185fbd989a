/*
 * Handles a back press on MainActivity by opening its exit dialog, first filling the dialog's
 * fr_ads slot when a preloaded exit native ad exists. With an ad, a shimmer placeholder is
 * inflated and added to the slot, then handed with the ad to ITGAd to populate it, and the
 * native-ad counter is bumped. Without an ad, the slot is hidden so the dialog shows no empty
 * space. Any exception on this path finishes the activity instead of showing the dialog.
 */
package com.belvarex.alarm.donot.touchphone.ui.component.main

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import com.ads.control.ads.ITGAd
import com.facebook.shimmer.ShimmerFrameLayout
import com.belvarex.alarm.donot.touchphone.R
import com.belvarex.alarm.donot.touchphone.ads.AdsConfig
import com.belvarex.alarm.donot.touchphone.app.SharePrefUtils
import com.belvarex.alarm.donot.touchphone.ui.bases.ext.goneView
import com.belvarex.alarm.donot.touchphone.ui.bases.ext.visibleView

/**
 * Back-press handler for MainActivity.
 * Shows the exit dialog when not already showing; finishes the activity on any error.
 */
class ExitDialogBackCallback(
    private val activity: MainActivity
) : (OnBackPressedCallback) -> Unit {
    override fun invoke(callback: OnBackPressedCallback) {
        try {
            // A press while the dialog is already showing is ignored here, so the slot is not
            // filled a second time.
            if (!activity.dialogExit.isShowing) {
                if (AdsConfig.nativeAdExit != null) {
                    // The !! makes a dialog layout without fr_ads throw, and the catch below turns
                    // that into finishing the activity.
                    val frAdsExit = activity.dialogExit.findViewById<View>(R.id.fr_ads)!!
                    frAdsExit.visibleView()
                    val bannerExit = LayoutInflater.from(activity)
                        .inflate(R.layout.ads_shimmer_native_permission, null)
                    val shimmerContainerBanner =
                        bannerExit
                            .findViewById<ShimmerFrameLayout>(R.id.shimmer_native_per)
                    activity.dialogExit.findViewById<FrameLayout>(R.id.fr_ads)!!
                        .addView(shimmerContainerBanner)
                    ITGAd.getInstance().populateNativeAdView(
                        activity,
                        AdsConfig.nativeAdExit,
                        activity.dialogExit.findViewById(R.id.fr_ads),
                        shimmerContainerBanner
                    )
                    // The counter is updated only on the branch that actually hands an ad to
                    // populateNativeAdView.
                    SharePrefUtils.setCountNative(activity)
                } else {
                    val frAdsExit = activity.dialogExit.findViewById<View>(R.id.fr_ads)!!
                    frAdsExit.goneView()
                }
                activity.dialogExit.show()
            }
        } catch (e: Exception) {
            // A failure while preparing or showing the dialog exits directly, rather than leaving
            // the back press unhandled.
            activity.finish()
        }
    }
}
