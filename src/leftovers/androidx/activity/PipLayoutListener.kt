/*
 * Pushes a view's position in its window into a producer scope whenever a layout pass changes the
 * view's bounds.
 */
package androidx.activity

import android.graphics.Rect
import android.view.View

import kotlinx.coroutines.channels.ProducerScope

class PipLayoutListener(
    val producerScope: ProducerScope<Rect>
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // A change to any edge sends a value, e.g. left moving from 0 to 10. trySend never
        // suspends and its result is ignored, so a value the channel refuses is not delivered.
        if (left != oldLeft || right != oldRight || top != oldTop || bottom != oldBottom) {
            val rect = `trackPipAnimationHintView$positionInWindow`(view)
            producerScope.trySend(rect)
        }
    }
}
