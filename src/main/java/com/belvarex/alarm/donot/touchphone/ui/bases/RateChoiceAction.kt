/*
 * Handles a rating dialog choice as a function with no arguments. The public constructors fix
 * isRate, and the private flag means isSaveLocal or isFinish depending on which constructor was
 * used. The later choice only marks the app as rated when flag is set. The rate choice always
 * marks it rated, opens the store listing and finishes the activity when flag is set.
 */
package com.belvarex.alarm.donot.touchphone.ui.bases

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri

/**
 * The rating dialog's "later" choice (isSaveLocal: remember it as answered) or its "rate" choice
 * (opens the store page, then finishes the activity when isFinish).
 */
class RateChoiceAction private constructor(
    private val base: BaseActivity<*>,
    private val activity: Activity,
    private val isRate: Boolean,
    private val flag: Boolean
) : () -> Unit {
    constructor(base: BaseActivity<*>, isSaveLocal: Boolean, activity: Activity) : this(base, activity, false, isSaveLocal)
    /**
     * The two constructors differ only in argument order: a Boolean second builds the later
     * choice, an Activity second builds the rate choice.
     */
    constructor(base: BaseActivity<*>, activity: Activity, isFinish: Boolean) : this(base, activity, true, isFinish)

    override fun invoke() {
        if (!isRate) {
            // Without isSaveLocal, the later choice records nothing.
            if (flag) base.forceRated(activity)
            return
        }
        base.forceRated(activity)
        try {
            // The market: scheme is tried first. When no app handles it, the same listing opens by
            // its https address.
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${activity.packageName}")))
        } catch (e: ActivityNotFoundException) {
            activity.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=${activity.packageName}"))
            )
        }
        if (flag) activity.finish()
    }
}
