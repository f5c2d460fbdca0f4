// ContinuationImpl is internal to the standard library.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl

class SuspendInvokeContinuation(
  val owner: PostActionHandler,
  completion: ContinuationImpl,
) : ContinuationImpl(completion) {
  /**
   * Stores the Result delivered on resumption so the re-entered state machine can read it.
   */
  var result: Any? = null
  var label: Int = 0
  override fun invokeSuspend(result: Result<Any?>): Any? {
    this.result = result
    // Setting the sign bit marks this continuation as resumed, so dispatchPostAction can tell a
    // re-entry apart from a first call.
    label = label or Int.MIN_VALUE
    return owner.dispatchPostAction(null, null, this).let {
      when (it) {
        COROUTINE_SUSPENDED -> COROUTINE_SUSPENDED
        else -> it
      }
    }
  }
}
