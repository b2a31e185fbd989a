/*
 * A dialog that closes when its OK text is tapped, with no callback, so the caller learns nothing
 * about the tap.
 */
package com.belvarex.alarm.donot.touchphone.ui.component.dialog

import android.content.Context
import com.belvarex.alarm.donot.touchphone.R
import com.belvarex.alarm.donot.touchphone.databinding.DialogApplyBinding
import com.belvarex.alarm.donot.touchphone.ui.bases.BaseDialog
import com.belvarex.alarm.donot.touchphone.utils.click

class ApplySuccessfullyDialog(val mContext : Context) : BaseDialog<DialogApplyBinding>(mContext) {
    override fun onClickViews() {
        super.onClickViews()
        mBinding.tvOk.click {
            dismiss()
        }
    }

    override fun getLayoutDialog(): Int {
        return R.layout.dialog_apply
    }
}
