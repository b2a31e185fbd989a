/*
 * Shows and edits one boolean preference, key_enable_changing, as a switch together with a playing
 * or paused animation, a background and an icon. initViews copies the stored value into the views
 * and only then attaches the switch listener. Toggling the switch writes the preference, logs an
 * On or Off click and restyles the views. sharePrefListener re-reads the same key when it changes,
 * restyles the views and re-syncs the switch.
 */
package com.belvarex.alarm.donot.touchphone.ui.component.main.fragment

import android.widget.CompoundButton
import com.belvarex.alarm.donot.touchphone.R
import com.belvarex.alarm.donot.touchphone.databinding.FragmentChangingBinding
import com.belvarex.alarm.donot.touchphone.ui.bases.BaseFragment
import com.belvarex.alarm.donot.touchphone.ui.bases.ext.goneView
import com.belvarex.alarm.donot.touchphone.ui.bases.ext.visibleView
import com.belvarex.alarm.donot.touchphone.utils.DataBucketsTrackingHelper
import com.belvarex.alarm.donot.touchphone.utils.EasyPreferences.set

class ChangingFragment : BaseFragment<FragmentChangingBinding>() {
    override fun getLayoutFragment(): Int {
        return R.layout.fragment_changing
    }

    override fun initViews() {
        super.initViews()
        // A missing key reads as false, so the first launch shows the disabled state.
        val isEnableService = prefs.getBoolean("key_enable_changing", false)
        mBinding.customSwitch.isChecked = isEnableService
        if (isEnableService) {
            mBinding.ltvChanging.playAnimation()
            mBinding.ltvChanging.visibleView()
            mBinding.ltvUnChanging.goneView()
            mBinding.bgChanging.setBackgroundResource(R.drawable.bg_enable_changing)
            mBinding.imvChange.setImageResource(R.drawable.ic_changing)
        } else {
            mBinding.ltvChanging.pauseAnimation()
            mBinding.ltvChanging.goneView()
            mBinding.ltvUnChanging.visibleView()
            mBinding.bgChanging.setBackgroundResource(R.drawable.bg_enable_un_changing)
            mBinding.imvChange.setImageResource(R.drawable.ic_un_changing)
        }
        // The listener is attached after isChecked was set above, so restoring the stored value
        // neither writes the preference nor logs a click.
        mBinding.customSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            onCheckedChanged(buttonView, isChecked)
        }
    }

    private fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // The preference is written before the views change, so later reads in initViews or
        // sharePrefListener see the new state.
        prefs.set("key_enable_changing", isChecked)
        if (isChecked) {
            DataBucketsTrackingHelper.logEventButtonClick(
                "ChargingActivity",
                "On_Click"
            )
            mBinding.ltvChanging.playAnimation()
            mBinding.ltvChanging.visibleView()
            mBinding.ltvUnChanging.goneView()
            mBinding.bgChanging.setBackgroundResource(R.drawable.bg_enable_changing)
            mBinding.imvChange.setImageResource(R.drawable.ic_changing)
        } else {
            DataBucketsTrackingHelper.logEventButtonClick(
                "ChargingActivity",
                "Off_Click"
            )
            mBinding.ltvChanging.pauseAnimation()
            mBinding.ltvChanging.goneView()
            mBinding.ltvUnChanging.visibleView()
            mBinding.bgChanging.setBackgroundResource(R.drawable.bg_enable_un_changing)
            mBinding.imvChange.setImageResource(R.drawable.ic_un_changing)
        }
    }

    /**
     * This path restyles the animations and background but leaves imvChange's icon as it is.
     */
    override fun sharePrefListener(key: String) {
        super.sharePrefListener(key)
        if (key == "key_enable_changing") {
            val isEnableService = prefs.getBoolean("key_enable_changing", false)
            if (isEnableService) {
                mBinding.ltvChanging.playAnimation()
                mBinding.ltvChanging.visibleView()
                mBinding.ltvUnChanging.goneView()
                mBinding.bgChanging.setBackgroundResource(R.drawable.bg_enable_changing)
            } else {
                mBinding.ltvChanging.pauseAnimation()
                mBinding.ltvChanging.goneView()
                mBinding.bgChanging.setBackgroundResource(R.drawable.bg_enable_un_changing)
                mBinding.ltvUnChanging.visibleView()
            }
            // CompoundButton notifies its listener only when the checked state actually changes.
            // So a differing value here runs onCheckedChanged, which writes the same value back
            // and logs a click.
            mBinding.customSwitch.isChecked = isEnableService
        }
    }

}
