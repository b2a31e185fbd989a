package com.belvarex.alarm.donot.touchphone.ui.component.detail

import android.app.Activity
import com.belvarex.alarm.donot.touchphone.ads.AdsConfig

/**
 * Leaves the detail screen: mode 0 finishes with RESULT_OK, any other mode
 * shows the back interstitial first and then finishes.
 */
internal class ExitDetailAction(
    private val activity: DetailActivity,
    private val mode: Int
) : Function0<Unit> {
    override fun invoke() {
        when (mode) {
            0 -> exitDetail()
            else -> exitDetail()
        }
    }

    /**
     * Any non-zero mode passes showInterBack a mode-0 action. That action sets RESULT_OK and
     * finishes without showing another ad.
     */
    fun exitDetail() {
        when (mode) {
            0 -> {
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            }
            else -> AdsConfig.showInterBack(activity, ExitDetailAction(activity, 0))
        }
    }
}
