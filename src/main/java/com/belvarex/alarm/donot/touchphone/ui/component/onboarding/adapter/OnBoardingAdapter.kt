/*
 * Binds onboarding pages into item_on_boarding rows, where a page whose image resource is zero
 * becomes the native-ad page. The ad arrives after the list through setNativeId, which stores it
 * and rebinds every row so the ad page can fill its frame.
 */
package com.belvarex.alarm.donot.touchphone.ui.component.onboarding.adapter

import android.annotation.SuppressLint
import android.app.Activity
import androidx.databinding.ViewDataBinding
import com.ads.control.ads.ITGAd
import com.ads.control.ads.wrapper.ApNativeAd
import com.bumptech.glide.Glide
import com.belvarex.alarm.donot.touchphone.R
import com.belvarex.alarm.donot.touchphone.app.GlobalApp
import com.belvarex.alarm.donot.touchphone.app.SharePrefUtils
import com.belvarex.alarm.donot.touchphone.databinding.ItemOnBoardingBinding
import com.belvarex.alarm.donot.touchphone.models.OnbroadingModel
import com.belvarex.alarm.donot.touchphone.ui.bases.BaseRecyclerView
import com.belvarex.alarm.donot.touchphone.ui.bases.ext.goneView
import com.belvarex.alarm.donot.touchphone.ui.bases.ext.visibleView

class OnBoardingAdapter(var act: Activity) : BaseRecyclerView<Any>() {
    /**
     * This stays null until setNativeId is called, and while it is null the ad page shows an empty
     * frame.
     */
    private var nativeAd: ApNativeAd? = null

    override fun setData(binding: ViewDataBinding, data: Any, pos: Int) {
        setData(binding, data as OnbroadingModel, pos)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setNativeId(nativeId: ApNativeAd) {
        nativeAd = nativeId
        notifyDataSetChanged()
    }

    override fun submitData(newData: List<Any>) {
        list.clear()
        list.addAll(newData)
        notifyDataSetChanged()
    }

    override fun getItemLayout(): Int {
        return R.layout.item_on_boarding
    }

    fun setData(binding: ViewDataBinding, item: OnbroadingModel, layoutPosition: Int) {
        if (binding is ItemOnBoardingBinding) {
            // A nonzero img marks a content page. Its title and subText are string resource ids
            // turned into text, and img is loaded by Glide with the app context rather than act.
            if (item.img != 0) {
                binding.apply {
                    tvSubTitle.text = context?.getString(item.title)
                    tvSubText.text = context?.getString(item.subText)
                    Glide.with(GlobalApp.context).load(item.img).into(imgGuide)
                    // The ad frame is hidden here so that a row recycled from the ad page does not
                    // show it on a content page.
                    goneView(frAds)
                }
            } else {
                // Pages without an image show the native ad instead
                binding.apply {
                    visibleView(frAds)
                    nativeAd?.let { native ->
                        ITGAd.getInstance().populateNativeAdView(act, native, frAds, shimmerAds.shimmerNativeLarge)
                        // The count is recorded only when an ad was actually populated.
                        SharePrefUtils.setCountNative(context)
                    }
                }
            }
        }
    }
}
