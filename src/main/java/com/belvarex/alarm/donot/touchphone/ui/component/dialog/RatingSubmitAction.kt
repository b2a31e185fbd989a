/*
 * Decides what the rating dialog's submit click does based on its star rating. It reads the
 * dialog's binding and calls back into the dialog's onSend or onRating handlers.
 */
package com.belvarex.alarm.donot.touchphone.ui.component.dialog

import android.view.View
import android.widget.Toast
import com.belvarex.alarm.donot.touchphone.R

class RatingSubmitAction(private val dialog: DialogRateApp) : (View) -> Unit {
    override fun invoke(view: View) {
        val binding = dialog.mBinding
        // A zero rating shows a toast and leaves the dialog open.
        if (binding.rtb.rating.toDouble() == 0.0) {
            Toast.makeText(dialog.activity, dialog.activity.resources.getString(R.string.please_feedback), Toast.LENGTH_SHORT).show()
        } else if (binding.rtb.rating < 4.0f) {
            dialog.onSend.invoke(binding.editFeedback.text.toString().trim(), binding.rtb.rating.toString())
            dialog.dismiss()
        } else {
            dialog.onRating.invoke()
            dialog.dismiss()
        }
    }
}
