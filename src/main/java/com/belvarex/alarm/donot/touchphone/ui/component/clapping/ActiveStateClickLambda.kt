/*
 * Forwards a view click to the fragment's active-state check. Every branch of the nested when on
 * kind calls checkStateActive, so neither the kind value nor the clicked view changes the outcome.
 */
package com.belvarex.alarm.donot.touchphone.ui.component.clapping

import android.view.View

class ActiveStateClickLambda(
    private val fragment: DontTouchFragment,
    private val kind: Int
) : Function1<View, Unit> {

    override fun invoke(button: View) {
        when (kind) {
            0 -> {
                when (kind) {
                    0 -> fragment.checkStateActive()
                    else -> fragment.checkStateActive()
                }
            }

            else -> {
                when (kind) {
                    0 -> fragment.checkStateActive()
                    else -> fragment.checkStateActive()
                }
            }
        }
    }
}
