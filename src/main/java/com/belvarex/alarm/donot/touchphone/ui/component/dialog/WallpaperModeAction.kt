package com.belvarex.alarm.donot.touchphone.ui.component.dialog

import android.view.View
import com.belvarex.alarm.donot.touchphone.databinding.DialogApplyWallpaperBinding

class WallpaperModeAction(private val dialog: DialogSetWallpaper, private val mode: Int) : (View?) -> Unit {
    override fun invoke(p: View?) {
        applySelectedMode()
    }

    private fun applySelectedMode() {
        // Mode 0 picks the lock screen and 1 the alert screen. Any other value falls through to
        // the combined alert-and-lock button and mode string.
        when (mode) {
            0 -> {
                val btnLockScreen = (dialog.mBinding as DialogApplyWallpaperBinding).lockScreen
                dialog.selectButton(btnLockScreen)
                dialog.onClickModeApplyBackground("mode_lock")
            }
            1 -> {
                val btnAlertScreen = (dialog.mBinding as DialogApplyWallpaperBinding).alertScreen
                dialog.selectButton(btnAlertScreen)
                dialog.onClickModeApplyBackground("mode_alert")
            }
            else -> {
                val btnAlertLockScreen = (dialog.mBinding as DialogApplyWallpaperBinding).alertLockScreen
                dialog.selectButton(btnAlertLockScreen)
                dialog.onClickModeApplyBackground("mode_alert_lock")
            }
        }
    }
}
