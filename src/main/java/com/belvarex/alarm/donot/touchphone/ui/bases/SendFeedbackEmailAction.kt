/*
 * Handles the rating dialog's send choice. It marks the app as rated, then opens an email app
 * addressed to email with the given subject and the feedback as the body.
 */
package com.belvarex.alarm.donot.touchphone.ui.bases

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri

/**
 * The rating dialog's send choice: mails the feedback text (second argument) to email.
 */
class SendFeedbackEmailAction(
    private val base: BaseActivity<*>,
    private val email: String,
    private val subject: String,
    private val activity: Activity
) : (String, String) -> Unit {
    /**
     * The rating argument is ignored. forceRated runs before the send, so even a failed launch
     * counts as answered.
     */
    override fun invoke(rating: String, feedback: String) {
        base.forceRated(activity)
        // ACTION_SENDTO with a mailto: URI limits the choice to email apps.
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
            .putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
            .putExtra(Intent.EXTRA_SUBJECT, subject)
            .putExtra(Intent.EXTRA_TEXT, feedback)
        try {
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }
}
