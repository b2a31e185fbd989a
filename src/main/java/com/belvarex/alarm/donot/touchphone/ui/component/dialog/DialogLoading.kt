/*
 * A dialog with no logic of its own that shows the loading_dialog layout through BaseDialog.
 */
package com.belvarex.alarm.donot.touchphone.ui.component.dialog

import android.content.Context
import com.belvarex.alarm.donot.touchphone.R
import com.belvarex.alarm.donot.touchphone.databinding.LoadingDialogBinding
import com.belvarex.alarm.donot.touchphone.ui.bases.BaseDialog

class DialogLoading(
    mContext: Context
) : BaseDialog<LoadingDialogBinding>(mContext) {

    override fun getLayoutDialog(): Int {
        return R.layout.loading_dialog
    }
}
