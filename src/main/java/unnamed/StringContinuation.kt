/*
 * A continuation for HomeServicesPanel.syncHomeServices that keeps a name across suspension.
 * Resuming stores the result, flags the label and calls the function again with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class StringContinuation(completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var result: Any? = null
    var label = 0
    var name: String? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return (HomeServicesPanel::syncHomeServices as (FeatureArea?, kotlin.coroutines.Continuation<Any?>) -> Any?)(null, this)
    }
}
