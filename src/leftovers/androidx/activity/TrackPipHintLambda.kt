package androidx.activity

import android.graphics.Rect
import android.view.View

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * Emits the view's window position at once if attached and again on scroll or bound changes; all
 * listeners are removed when collection ends.
 */
internal suspend fun ProducerScope<Rect>.trackPipHintLambda(view: View) {
    val layoutListener = PipLayoutListener(this)
    val scrollListener = u_2(this, view)
    val attachListener = `PipHintTrackerKt$trackPipAnimationHintView$flow$1$attachStateChangeListener$1`(
        this,
        view,
        scrollListener,
        layoutListener
    )


    if (Api19Impl.isAttachedToWindow(view)) {
        // If the view is already attached, listeners are set up immediately
        trySend(`trackPipAnimationHintView$positionInWindow`(view))
        view.getViewTreeObserver().addOnScrollChangedListener(scrollListener)
        view.addOnLayoutChangeListener(layoutListener)
    }
    // Registered whether or not the view is attached yet, so later attach state changes still
    // reach it.
    view.addOnAttachStateChangeListener(attachListener)

    // `awaitClose` suspends until the flow consumer is done (either cancels collection,
    // or some other error occurs). When this occurs, listeners and callbacks must be removed
    awaitClose(CleanupLambda(0, view, scrollListener, layoutListener,
        attachListener
    ) as () -> Unit
    )
}
