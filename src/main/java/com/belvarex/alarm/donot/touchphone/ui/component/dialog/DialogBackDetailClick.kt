package com.belvarex.alarm.donot.touchphone.ui.component.dialog

import android.view.View

// Click handler for DialogBackDetail; kind 0 also runs the back callback before dismissing.
class DialogBackDetailClick(val detail: DialogBackDetail, val kind: Int) : (View) -> Unit  {

    override fun invoke(view: View) {
        dispatchClick()
    }

    /**
     * Every kind ends in dismiss. When onClickBack runs, it finishes before dismiss.
     */
    fun dispatchClick() {
        when(kind) {
            0 -> detail.onClickBack()
            else -> {}
            }
        detail.dismiss()
    }
}
