/*
 * Packs one of three deferred actions into a no-argument function, and its four untyped fields are
 * cast differently for each requestKey. Key 0 removes the scroll, layout and attach listeners that
 * trackPipHintLambda puts on a view. Key 1 enqueues a single work request as named unique work,
 * and any other key runs a subtype check.
 */
package androidx.activity

import android.view.View
import android.view.ViewTreeObserver

import androidx.work.ExistingWorkPolicy
import androidx.work.WorkRequest
import androidx.work.impl.OperationImpl
import androidx.work.impl.WorkContinuationImpl
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.EnqueueRunnable

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import kotlin.reflect.jvm.internal.impl.types.AbstractTypeChecker
import kotlin.reflect.jvm.internal.impl.types.TypeCheckerState
import kotlin.reflect.jvm.internal.impl.types.model.SimpleTypeMarker
import kotlin.reflect.jvm.internal.impl.types.model.TypeSystemContext

class CleanupLambda(
    val requestKey: Int,
    val enqueueRunnable: Any,
    val worker: Any,
    val workRequest: Any,
    val t: Any
) : Lambda<Any>(0), Function0<Any> {
    /**
     * Keys 0 and 1 return the Unit from cleanup. Other keys return the Boolean from
     * isSubtypeForSameConstructor, where worker turns workRequest into the argument list that is
     * compared against t.
     */
    override fun invoke(): Any = when (requestKey) {
        0 -> cleanup()
        1 -> cleanup()
        else -> {
            AbstractTypeChecker.isSubtypeForSameConstructor(
                enqueueRunnable as TypeCheckerState,
                (worker as TypeSystemContext).asArgumentList(workRequest as SimpleTypeMarker),
                t as SimpleTypeMarker
            )
        }
    }

    fun cleanup() {
        when (requestKey) {
            0 -> {
                val view = enqueueRunnable as View
                // Removal goes by instance, so these must be the same listener objects that were
                // registered.
                view.getViewTreeObserver()
                    .removeOnScrollChangedListener(worker as ViewTreeObserver.OnScrollChangedListener)
                view.removeOnLayoutChangeListener(workRequest as View.OnLayoutChangeListener)
                view.removeOnAttachStateChangeListener(
                    t as `PipHintTrackerKt$trackPipAnimationHintView$flow$1$attachStateChangeListener$1`
                )
            }

            else -> {
                // Every key except 0 reaches this branch. KEEP leaves any existing unique work
                // named by workRequest in place, and t is the OperationImpl handed to
                // EnqueueRunnable.
                EnqueueRunnable(
                    WorkContinuationImpl(
                        worker as WorkManagerImpl,
                        workRequest as String,
                        ExistingWorkPolicy.KEEP,
                        listOf(enqueueRunnable as WorkRequest)
                    ),
                    t as OperationImpl
                ).run()
            }
        }
    }
}
