package com.belvarex.alarm.donot.touchphone.ui.component.dialog

import android.content.Context
import com.belvarex.alarm.donot.touchphone.R
import com.belvarex.alarm.donot.touchphone.databinding.DialogPermissionXiaomiBinding
import com.belvarex.alarm.donot.touchphone.ui.bases.BaseDialog

/**
 * Same deny and allow flow as PermissionLightUpScreenDialog, built on the dialog_permission_xiaomi
 * layout.
 */
class PermissionLightUpScreenXiaomiDialog(
    context: Context,
    val dismissPermission: () -> Unit,
    val goToPermissions: () -> Unit
) : BaseDialog<DialogPermissionXiaomiBinding>(
    context
) {
    override fun getLayoutDialog(): Int {
        return R.layout.dialog_permission_xiaomi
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
