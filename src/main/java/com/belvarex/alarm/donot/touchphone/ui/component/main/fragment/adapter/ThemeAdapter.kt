/*
 * Binds theme entries into item_theme rows, each either a selectable theme preview or a native-ad
 * slot. The base class calls the Any-typed setData, which casts and hands off to the typed
 * overload. That overload picks which of the two layouts is visible. submitData replaces the whole
 * list, and updateAds later rebinds only the ad rows.
 */
package com.belvarex.alarm.donot.touchphone.ui.component.main.fragment.adapter

import android.app.Activity
import android.widget.FrameLayout
import androidx.databinding.ViewDataBinding
import com.ads.control.ads.ITGAd
import com.facebook.shimmer.ShimmerFrameLayout
import com.belvarex.alarm.donot.touchphone.R
import com.belvarex.alarm.donot.touchphone.ads.AdsConfig
import com.belvarex.alarm.donot.touchphone.app.SharePrefUtils
import com.belvarex.alarm.donot.touchphone.databinding.ItemThemeBinding
import com.belvarex.alarm.donot.touchphone.models.ThemeModel
import com.belvarex.alarm.donot.touchphone.ui.bases.BaseRecyclerView
import com.belvarex.alarm.donot.touchphone.ui.bases.ext.goneView
import com.belvarex.alarm.donot.touchphone.ui.bases.ext.visibleView
import com.belvarex.alarm.donot.touchphone.utils.click

class ThemeAdapter(val mActivity : Activity, val onCLick: (theme: ThemeModel) -> Unit) : BaseRecyclerView<Any>() {
    /**
     * When no theme ad is loaded, this does nothing and the ad frame stays visible but empty.
     * Otherwise it fills the frame and calls setCountNative.
     */
    private fun showNativeWallpaper(activity: Activity, frameLayout: FrameLayout, shimmerFrameLayout: ShimmerFrameLayout) {
        if (AdsConfig.nativeAdTheme != null) {
            ITGAd.getInstance().populateNativeAdView(activity, AdsConfig.nativeAdTheme, frameLayout, shimmerFrameLayout)
            SharePrefUtils.setCountNative(activity)
        }
    }

    /**
     * Every element must be a ThemeModel, or this cast throws.
     */
    override fun setData(binding: ViewDataBinding, data: Any, pos: Int) {
        setData(binding, data as ThemeModel, pos)
    }

    override fun submitData(newData: List<Any>) {
        list.clear()
        list.addAll(newData)
        notifyDataSetChanged()
    }

    override fun getItemLayout(): Int {
        return R.layout.item_theme
    }

    fun setData(binding: ViewDataBinding, item: ThemeModel, layoutPosition: Int) {
        if (binding is ItemThemeBinding) {
            if (item.isAds) {
                binding.apply {
                    // Both layouts are toggled on every bind because recycled rows keep the
                    // visibility left by their previous item.
                    goneView(layoutRoot)
                    visibleView(relayAds)
                    showNativeWallpaper(mActivity, frAds, shimmerAds.shimmerNativeLarge)
                }
            } else {
                binding.apply {
                    goneView(relayAds)
                    visibleView(layoutRoot)
                    if (item.isSelected) {
                        layoutRoot.setBackgroundResource(R.drawable.bg_select_theme)
                    } else layoutRoot.setBackgroundResource(R.drawable.bg_un_select_theme)
                    imvTheme.setImageResource(item.background)
                    // The listener captures this row's item, so each rebind replaces it.
                    layoutRoot.click {
                        onCLick.invoke(item)
                    }
                }
            }

        }
    }

    fun updateAds() {
        // Ad rows are refreshed only when more than ten entries are held, so with eight entries
        // nothing happens. Each refresh runs setData again, so showNativeWallpaper re-reads
        // AdsConfig.nativeAdTheme.
        if (list.size > 10) {
            list.forEachIndexed { index, data ->
                if ((data as ThemeModel).isAds) {
                    notifyItemChanged(index)
                }
            }
        }

    }
}
