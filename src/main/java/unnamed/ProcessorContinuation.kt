/*
 * Holds resume state for MessengerConversationStore.saveMessage. Resuming stores the incoming
 * Result, sets label's sign bit and calls saveMessage with itself as continuation, returning that
 * call's value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_RECEIVER_TYPE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class ProcessorContinuation(
  val processor: MessengerConversationStore,
  completion: ContinuationImpl,
) : ContinuationImpl(completion)
{
  var result: Result<Any?>? = null
  var label: Int = 0

  override fun invokeSuspend(result: Result<Any?>): Any? {
    this.result = result
    label = label or Int.MIN_VALUE
    return processor.saveMessage(null, this)
  }
}
