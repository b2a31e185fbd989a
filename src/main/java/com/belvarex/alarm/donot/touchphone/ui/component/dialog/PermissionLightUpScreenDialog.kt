/*
 * Shows a permission prompt with deny and allow buttons. Each button gets a
 * LightUpScreenDialogClickListener tagged 0 or 1, and the static companion handlers run the
 * matching caller callback and then close the dialog.
 */
package com.belvarex.alarm.donot.touchphone.ui.component.dialog

import android.content.Context
import android.view.View
import com.belvarex.alarm.donot.touchphone.R
import com.belvarex.alarm.donot.touchphone.databinding.DialogPermissionBinding
import com.belvarex.alarm.donot.touchphone.ui.bases.BaseDialog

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
        mBinding.tvDeny.setOnClickListener(LightUpScreenDialogClickListener(this, 0))
        mBinding.tvAllow.setOnClickListener(LightUpScreenDialogClickListener(this, 1))
    }

    companion object {
        @JvmStatic
        fun denyClick(dialog: PermissionLightUpScreenDialog, v: View) {
            dialog.dismissPermission.invoke()
            dialog.dismiss()
        }

        @JvmStatic
        fun allowClick(dialog: PermissionLightUpScreenDialog, v: View) {
            dialog.goToPermissions.invoke()
            dialog.dismiss()
        }
    }
}
