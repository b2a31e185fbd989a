/*
 * Shows a dialog in the Mydialog style whose only wired action is a tap on animationSound, which
 * calls onClickActive and then dismisses the dialog.
 */
package com.belvarex.alarm.donot.touchphone.ui.component.dialog

import android.content.Context
import com.belvarex.alarm.donot.touchphone.R
import com.belvarex.alarm.donot.touchphone.databinding.DialogTapToActiveBinding
import com.belvarex.alarm.donot.touchphone.ui.bases.BaseDialog

class TapToActiveDialog(
    context: Context,
    val onClickActive: () -> Unit
) : BaseDialog<DialogTapToActiveBinding>(
    context, R.style.Mydialog
) {

    /**
     * Adds nothing beyond the base setup; the click wiring is in onClickViews below.
     */
    override fun initViews() {
        super.initViews()
    }

    override fun getLayoutDialog(): Int {
        return R.layout.dialog_tap_to_active
    }

    override fun onClickViews() {
        super.onClickViews()
        mBinding.animationSound.setOnClickListener {
            onClickActive.invoke()
            dismiss()
        }
    }
}
