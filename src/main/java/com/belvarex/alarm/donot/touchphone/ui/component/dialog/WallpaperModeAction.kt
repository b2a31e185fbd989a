/*
 * Handles clicks on the wallpaper dialog's mode buttons. The mode index given at construction
 * picks one of three buttons to highlight and the matching mode key to pass to the dialog's apply
 * method.
 */
package com.belvarex.alarm.donot.touchphone.ui.component.dialog

import android.view.View

class WallpaperModeAction(private val dialog: DialogSetWallpaper, private val mode: Int) : (View?) -> Unit {
    override fun invoke(view: View?) {
        applySelectedMode()
    }

    private fun applySelectedMode() {
        when (mode) {
            0 -> {
                dialog.selectButton(dialog.mBinding.lockScreen)
                dialog.onClickModeApplyBackground("mode_lock")
            }
            1 -> {
                dialog.selectButton(dialog.mBinding.alertScreen)
                dialog.onClickModeApplyBackground("mode_alert")
            }
            else -> {
                dialog.selectButton(dialog.mBinding.alertLockScreen)
                dialog.onClickModeApplyBackground("mode_alert_lock")
            }
        }
    }
}
