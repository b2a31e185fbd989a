/*
 * A function object for the exit dialog whose branch is fixed at construction by variant, so each
 * call on the held MainActivity repeats that same branch.
 */
package com.belvarex.alarm.donot.touchphone.ui.component.main

/**
 * Exit dialog action:
 *   0: finish()
 *   otherwise: populateNativeExitAdView = false
 */
class ExitAction(
    private val activity: MainActivity,
    private val variant: Int
) : () -> Unit {
    override fun invoke() {
        when (variant) {
            0 -> activity.finish()

            else -> activity.populateNativeExitAdView = false
        }
    }
}
