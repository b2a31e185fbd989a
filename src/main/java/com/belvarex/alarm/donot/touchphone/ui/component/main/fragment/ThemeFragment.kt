/*
 * Lists the selectable themes in a RecyclerView and marks the one stored under
 * key_background_last_theme. setDataRv rebuilds the list from ResourceConstants each time. When a
 * preloaded theme native ad exists and the network is up, it inserts ad rows. The list is rebuilt
 * when that preference changes and when the theme screen returns. Clicking an item opens the theme
 * screen through result. An OK result re-selects the theme tab. If the returned data also carries
 * key_background, it shows a success dialog and drops the cached ad, then reloads it and refreshes
 * the adapter's ad rows once it arrives.
 */
package com.belvarex.alarm.donot.touchphone.ui.component.main.fragment

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.ads.control.admob.Admob
import com.belvarex.alarm.donot.touchphone.R
import com.belvarex.alarm.donot.touchphone.ads.AdsConfig
import com.belvarex.alarm.donot.touchphone.ads.PreLoadNativeListener
import com.belvarex.alarm.donot.touchphone.databinding.FragmentThemeBinding
import com.belvarex.alarm.donot.touchphone.models.ThemeModel
import com.belvarex.alarm.donot.touchphone.ui.bases.BaseFragment
import com.belvarex.alarm.donot.touchphone.ui.bases.ext.isNetwork
import com.belvarex.alarm.donot.touchphone.ui.component.dialog.ApplySuccessfullyDialog
import com.belvarex.alarm.donot.touchphone.ui.component.main.MainActivity
import com.belvarex.alarm.donot.touchphone.ui.component.main.fragment.adapter.ThemeAdapter
import com.belvarex.alarm.donot.touchphone.utils.DataBucketsTrackingHelper
import com.belvarex.alarm.donot.touchphone.utils.ResourceConstants
import com.belvarex.alarm.donot.touchphone.utils.Routes
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ThemeFragment : BaseFragment<FragmentThemeBinding>() {
    /**
     * Stays null when setUpRecyclerView runs without an attached activity, and every use goes
     * through a safe call.
     */
    var themeAdapter: ThemeAdapter? = null

    override fun getLayoutFragment(): Int {
        return R.layout.fragment_theme
    }

    override fun initViews() {
        super.initViews()
        setUpRecyclerView()
    }

    override fun sharePrefListener(key: String) {
        super.sharePrefListener(key)
        if (key == "key_background_last_theme") {
            setDataRv()
        }
    }

    private fun setUpRecyclerView() {
        themeAdapter = activity?.let {
            // The click lambda captures the activity reference taken at setup time, not the one
            // current at click time.
            ThemeAdapter(it) { model ->
                // Runs on each item click.
                postTrackingScreen("ThemeActivity", "ThemeDetailActivity", "ThemeItem_Click")
                Routes.startThemeActivity(it, model.background, result)
            }
        }

        mBinding.rvTheme.adapter = themeAdapter
        setDataRv()
    }

    /**
     * This is registered as a property initializer, so it runs at fragment construction, before
     * onCreate as registerForActivityResult requires.
     */
    val result: ActivityResultLauncher<Intent> = this.registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            // The casts assume the host is MainActivity. The list refresh, tab highlight and
            // fragment display run for every OK result, with or without returned data.
            setDataRv()
            (activity as MainActivity).onTextViewClick((activity as MainActivity).mBinding.theme)
            (activity as MainActivity).displayFragmentInList((activity as MainActivity).themeFragment)
            Admob.getInstance().setOpenActivityAfterShowInterAds(true)
            result.data?.let {
                if (it.hasExtra("key_background")) {
                    setDataRv()
                    activity?.let { it1 ->
                        ApplySuccessfullyDialog(it1).show()
                        DataBucketsTrackingHelper.logEventPopUpShow("ThemeActivity", "SuccessfulApply_Popup")
                    }
                    // With the cached ad cleared, any setDataRv call made before the reload
                    // succeeds builds the list without ad rows.
                    AdsConfig.nativeAdTheme = null
                    // The listener is set before loading starts, so a success can reach updateAds.
                    // A failure leaves the list as it is.
                    AdsConfig.preLoadNativeListener = object : PreLoadNativeListener {
                        override fun onLoadNativeSuccess() {
                            themeAdapter?.updateAds()
                        }

                        override fun onLoadNativeFail() {

                        }

                    }
                    AdsConfig.loadNativeTheme(activity as MainActivity)

                }
            }

        }
    }

    private fun setDataRv() {
        // When nothing is stored, the default of -1 matches no row unless some theme's background
        // is -1.
        val theme = prefs.getInt("key_background_last_theme", -1)
        val data = ResourceConstants.initDataTheme()
        val newList = arrayListOf<ThemeModel>()
        // Ad rows are added only when both a cached ad and a network connection are present.
        // Otherwise the theme data is copied as is.
        if (AdsConfig.nativeAdTheme != null && activity?.let { isNetwork(it) } == true) {
            data.forEachIndexed { index, themeModel ->
                if (index == 3 || index == 6 || index == 9) {
                    newList.add(ThemeModel(0, 0, false, isAds = true))
                }
                newList.add(themeModel)
            }

        } else {
            newList.addAll(data)
        }
        // Rows are matched by background value, and every matching row is marked selected.
        for (i in newList.indices) {
            if (newList[i].background == theme) newList[i].isSelected = true
        }
        themeAdapter?.submitData(newList)
    }
}
