/*
 * Wires the three mode buttons to WallpaperModeAction with indexes 0, 1 and 2, and keeps them in
 * listButton so that selecting one clears the others. showUiModeSelect restores the highlight from
 * the stored key_mode_wallpaper value, but only when applied is true.
 */
package com.belvarex.alarm.donot.touchphone.ui.component.dialog

import android.content.Context
import com.belvarex.alarm.donot.touchphone.R
import com.belvarex.alarm.donot.touchphone.app.GlobalApp
import com.belvarex.alarm.donot.touchphone.databinding.DialogApplyWallpaperBinding
import com.belvarex.alarm.donot.touchphone.ui.bases.BaseBottomSheetDialog
import com.belvarex.alarm.donot.touchphone.ui.component.custom.CustomButtonView
import com.belvarex.alarm.donot.touchphone.utils.click

/**
 * Bottom sheet offering three wallpaper modes. A tap marks the mode and reports its string
 * (WallpaperModeAction).
 */
class DialogSetWallpaper(
    mContext: Context,
    val applied: Boolean,
    val onClickModeApplyBackground: (mode: String) -> Unit,
) : BaseBottomSheetDialog<DialogApplyWallpaperBinding>(mContext) {
    /**
     * Empty until initViews fills it, so a selectButton call before then clears nothing and only
     * marks the given view.
     */
    private var listButton: MutableList<CustomButtonView> = ArrayList()

    override fun getLayoutDialog(): Int {
        return R.layout.dialog_apply_wallpaper
    }

    override fun onClickViews() {
        super.onClickViews()
        mBinding.lockScreen.click(WallpaperModeAction(this, 0))
        mBinding.alertScreen.click(WallpaperModeAction(this, 1))
        mBinding.alertLockScreen.click(WallpaperModeAction(this, 2))
    }

    override fun initViews() {
        super.initViews()
        listButton = mutableListOf(mBinding.lockScreen, mBinding.alertScreen, mBinding.alertLockScreen)
    }

    /**
     * Clears every listed button and then marks the given one, which leaves a single selection
     * among the three.
     */
    fun selectButton(view: CustomButtonView) {
        listButton.map { item ->
            item.setSelectedMode(false)
        }
        view.setSelectedMode(true)
    }

    fun showUiModeSelect() {
        if (applied){
            // A missing value reads as the empty default and, like any unknown mode, matches no
            // branch, so the current selection stays as it is.
            when(GlobalApp.prefs.getString("key_mode_wallpaper", "")){
                "mode_lock" -> {
                    selectButton(mBinding.lockScreen)
                }
                "mode_alert" -> {
                    selectButton(mBinding.alertScreen)
                }
                "mode_alert_lock" -> {
                    selectButton(mBinding.alertLockScreen)
                }
            }
        }
    }
}
