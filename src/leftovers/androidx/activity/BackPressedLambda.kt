/*
 * Wraps one of two OnBackPressedDispatcher actions as a no-argument function, and picks which one
 * from type each time it is invoked.
 */
package androidx.activity

import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class BackPressedLambda(
    val dispatcher: OnBackPressedDispatcher,
    val type: Int
) : Lambda<Unit>(0), Function0<Unit> {
    /**
     * A type of 0 refreshes the back-invoked callback state, and every other value, negatives
     * included, dispatches a back press.
     */
    override fun invoke(): Unit = when (type) {
        0 -> {
            when (type) {
                0 -> dispatcher.updateBackInvokedCallbackState()
                else -> dispatcher.onBackPressed()
            }
        }
        else -> {
            when (type) {
                0 -> dispatcher.updateBackInvokedCallbackState()
                else -> dispatcher.onBackPressed()
            }
        }
    }
}
