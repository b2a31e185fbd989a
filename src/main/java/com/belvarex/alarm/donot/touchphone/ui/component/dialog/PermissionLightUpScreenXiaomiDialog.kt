/*
 * Shows the same deny-and-allow permission prompt as the plain variant, but inflates
 * dialog_permission_xiaomi. Clicks go through LightUpScreenXiaomiDialogClickListener, with tag 0
 * for tvDeny and tag 1 for tvAllow.
 */
package com.belvarex.alarm.donot.touchphone.ui.component.dialog

import android.content.Context
import android.view.View
import com.belvarex.alarm.donot.touchphone.R
import com.belvarex.alarm.donot.touchphone.databinding.DialogPermissionXiaomiBinding
import com.belvarex.alarm.donot.touchphone.ui.bases.BaseDialog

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
        mBinding.tvDeny.setOnClickListener(LightUpScreenXiaomiDialogClickListener(this, 0))
        mBinding.tvAllow.setOnClickListener(LightUpScreenXiaomiDialogClickListener(this, 1))
    }

    companion object {
        @JvmStatic
        fun denyClick(dialog: PermissionLightUpScreenXiaomiDialog, v: View) {
            // Invokes dismissPermission before dismiss, which is the same order the plain variant
            // uses.
            dialog.dismissPermission.invoke()
            dialog.dismiss()
        }

        @JvmStatic
        fun allowClick(dialog: PermissionLightUpScreenXiaomiDialog, v: View) {
            // goToPermissions runs before the dialog closes, so anything it starts is launched
            // while the dialog is still showing.
            dialog.goToPermissions.invoke()
            dialog.dismiss()
        }
    }
}
