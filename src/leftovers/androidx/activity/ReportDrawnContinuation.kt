/*
 * Holds the resume state for reportWhenComplete and calls back into it with this continuation when
 * resumed.
 */
package androidx.activity

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ReportDrawnContinuation(
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var result: Any? = null
    var reporter: FullyDrawnReporter? = null
    var state: Int = 0
    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Sets the top bit of state and keeps its lower bits before calling back in.
        this.state = state or Int.MIN_VALUE
        return reportWhenComplete(null, null, this)
    }
}
