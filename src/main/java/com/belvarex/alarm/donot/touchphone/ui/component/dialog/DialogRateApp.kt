/*
 * Shows a star rating dialog whose icon, title, message, button label and feedback field follow
 * the rating bar, and routes the main button by that rating. A rating of 1 to 3 reveals the
 * feedback box and labels the button Send, while 4 or 5 hides the box and shows the rate label.
 * Tapping the button passes low ratings and the typed feedback to onSend and every other rating to
 * onRating, then closes the dialog. The later button closes the dialog and calls onNotNow.
 */
package com.belvarex.alarm.donot.touchphone.ui.component.dialog

import android.app.Activity
import com.belvarex.alarm.donot.touchphone.R
import com.belvarex.alarm.donot.touchphone.databinding.DialogRatingAppBinding
import com.belvarex.alarm.donot.touchphone.ui.bases.BaseDialog
import com.belvarex.alarm.donot.touchphone.ui.bases.ext.goneView
import com.belvarex.alarm.donot.touchphone.ui.bases.ext.visibleView
import com.belvarex.alarm.donot.touchphone.utils.click

class DialogRateApp(
    var activity: Activity,
    canAble: Boolean,
    var onNotNow: () -> Unit,
    var onSend: (text: String, yourText: String) -> Unit,
    var onRating: () -> Unit,
) : BaseDialog<DialogRatingAppBinding>(activity, R.style.BaseDialog) {
    override fun getLayoutDialog(): Int {
        return R.layout.dialog_rating_app
    }

    override fun initViews() {
        super.initViews()
        // The listener ignores its arguments and reads rtb.rating again, matching on the Float's
        // text form, so a rating of 3 arrives as "3.0".
        mBinding.rtb.setOnRatingBarChangeListener { _, _, _ ->
            when (mBinding.rtb.rating.toString()) {
                "1.0" -> {
                    mBinding.editFeedback.visibleView()
                    mBinding.btnRate.text = this.context.getString(R.string.Send)
                    mBinding.imgIcon.setImageResource(R.drawable.rating_1)
                    mBinding.tvTitle.text = this.context.getString(R.string.Oh_no)
                    mBinding.tvContent.text =
                        this.context.getString(R.string.Please_leave_us_some_feedback)
                }

                "2.0" -> {
                    mBinding.editFeedback.visibleView()
                    mBinding.btnRate.text = this.context.getString(R.string.Send)
                    mBinding.imgIcon.setImageResource(R.drawable.rating_2)
                    mBinding.tvTitle.text = this.context.getString(R.string.Oh_no)
                    mBinding.tvContent.text =
                        this.context.getString(R.string.Please_leave_us_some_feedback)
                }

                "3.0" -> {
                    mBinding.editFeedback.visibleView()
                    mBinding.btnRate.text = this.context.getString(R.string.Send)
                    mBinding.imgIcon.setImageResource(R.drawable.rating_3)
                    mBinding.tvTitle.text = this.context.getString(R.string.Oh_no)
                    mBinding.tvContent.text =
                        this.context.getString(R.string.Please_leave_us_some_feedback)
                }

                "4.0" -> {
                    mBinding.editFeedback.goneView()
                    mBinding.btnRate.text = this.context.getString(R.string.rate)
                    mBinding.imgIcon.setImageResource(R.drawable.rating_4)
                    mBinding.tvTitle.text = this.context.getString(R.string.We_like_you_too)
                    mBinding.tvContent.text = this.context.getString(R.string.Thank_for_your_feedback)
                }

                "5.0" -> {
                    mBinding.editFeedback.goneView()
                    mBinding.btnRate.text = this.context.getString(R.string.rate)
                    mBinding.imgIcon.setImageResource(R.drawable.rating_5)
                    mBinding.tvTitle.text = this.context.getString(R.string.We_like_you_too)
                    mBinding.tvContent.text = this.context.getString(R.string.Thank_for_your_feedback)
                }

                else -> {
                    // Reached for any rating whose text is not one of the five whole values above,
                    // such as "0.0" after clearing the stars; it hides the feedback box and reuses
                    // the first rating image.
                    mBinding.editFeedback.goneView()
                    mBinding.btnRate.text = this.context.getString(R.string.rate)
                    mBinding.imgIcon.setImageResource(R.drawable.rating_1)
                    mBinding.tvTitle.text = this.context.getString(R.string.We_are_working)
                    mBinding.tvContent.text = this.context.getString(R.string.We_greatly_appreciate)
                }

            }
        }
        mBinding.btnRate.click {
            try {
                // The range (0, 3] sends feedback: 3.0 calls onSend("3.0", trimmed text), while
                // 4.0 or an unset 0.0 calls onRating instead.
                if (mBinding.rtb.rating <= 3 && mBinding.rtb.rating > 0) {
                    onSend.invoke(mBinding.rtb.rating.toString(), mBinding.editFeedback.text.trim().toString())
                } else {
                    onRating.invoke()
                }
                // Dismissal comes after the callback, so if either callback throws, the catch
                // below only prints the trace and the dialog stays open.
                dismiss()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Dismisses before calling onNotNow, so the callback runs with the dialog already closing.
        mBinding.btnLater.click {
            dismiss()
            onNotNow.invoke()
        }
    }
}
