package com.belvarex.alarm.donot.touchphone.ui.component.dialog

import android.content.Context
import com.belvarex.alarm.donot.touchphone.R
import com.belvarex.alarm.donot.touchphone.databinding.DialogPermissionBinding
import com.belvarex.alarm.donot.touchphone.ui.bases.BaseDialog

/**
 * Permission prompt. Deny and allow each run their own callback first, then dismiss the dialog.
 */
class PermissionLightUpScreenDialog(
    context: Context,
    val dismissPermission: () -> Unit,
    val goToPermissions: () -> Unit
) : BaseDialog<DialogPermissionBinding>(
    context
) {
    fun setText(title : String){
    }

    override fun getLayoutDialog(): Int {
        return R.layout.dialog_permission
    }

    override fun onClickViews() {
        super.onClickViews()
        mBinding.tvDeny.setOnClickListener {
            dismissPermission.invoke()
            dismiss()
        }
        // goToPermissions runs before dismiss, while the dialog is still showing.
        mBinding.tvAllow.setOnClickListener {
            goToPermissions.invoke()
            dismiss()
        }
    }
}
