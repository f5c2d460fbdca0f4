/*
 * Continuation state for OneShotSignal.awaitSignal. On resume it stores the result, marks the
 * label and calls awaitSignal again with itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.SafeContinuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class SignalContinuation(
  val owner: OneShotSignal,
  impl: ContinuationImpl,
) : ContinuationImpl(impl) {
  var safeContinuation: SafeContinuation<*>? = null

  var result: Any? = null
  var label: Int = 0

  override fun invokeSuspend(result: Result<Any?>): Any? {
    this.result = result
    val i = this.label
    // ORing in Int.MIN_VALUE sets the sign bit and keeps the step in the lower bits. For example,
    // label 1 becomes 0x80000001.
    this.label = i or Int.MIN_VALUE
    return (owner::awaitSignal as (kotlin.coroutines.Continuation<Any?>) -> Any?)(this)
  }
}
