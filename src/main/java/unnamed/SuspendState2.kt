/*
 * Resumes a profile load: each resume stores the incoming result, sets label_'s top bit and calls
 * loadProfile again with itself. It returns the suspension marker or the value wrapped in
 * Result.success.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.Result
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class SuspendState2(private val repository: RepoApi, impl: ContinuationImpl?,) :
    ContinuationImpl(impl) {
  var result_: Any? = null
  
  var label_: Int = 0
  
  override fun invokeSuspend(result: Any?,): Any? {
    this.result_ = result
    this.label_ = label_ or Int.Companion.MIN_VALUE
    val result = repository.loadProfile(null, this)
    if (result === COROUTINE_SUSPENDED) return result
    return Result.success(result)
  }
}
