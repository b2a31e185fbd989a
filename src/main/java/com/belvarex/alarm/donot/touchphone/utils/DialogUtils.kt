/*
 * Builds the exit confirmation bottom sheet, where the exit label runs onClickExit, the cancel
 * label closes the sheet, and a back press or outside tap runs onCancel.
 */
package com.belvarex.alarm.donot.touchphone.utils

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Window
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.belvarex.alarm.donot.touchphone.R

object DialogUtils {
    fun getDialogNativeExit(
        context: Context,
        onClickExit: () -> Unit,
        onCancel: () -> Unit
    ): BottomSheetDialog {
        val dialog = BottomSheetDialog(context, R.style.ThemeDialog)
        // This must come before setContentView, because a window feature cannot be requested once
        // content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.setOnCancelListener { onCancel() }
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(R.layout.dialog_exit)
        dialog.findViewById<TextView>(R.id.text_exit)?.click { onClickExit() }
        // dismiss() does not fire the cancel listener, so this button closes the sheet without
        // calling onCancel.
        dialog.findViewById<TextView>(R.id.tv_cancel)?.setOnClickListener {
            dialog.dismiss()
        }
        return dialog
    }
}
