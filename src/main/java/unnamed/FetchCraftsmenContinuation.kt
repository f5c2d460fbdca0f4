/*
 * Resumes CraftsmenViewModel.fetchCraftsmen after a suspension: it stores the resumed result,
 * marks label, then re-enters fetchCraftsmen with itself as continuation and returns the
 * suspension marker unchanged.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class FetchCraftsmenContinuation(private val viewModel: CraftsmenViewModel, completion: ContinuationImpl) : ContinuationImpl(completion) {
  public var result: Any? = null
  
  public var label: Int = 0
  
  public override fun invokeSuspend(result: Result<Any?>): Any? {
  	this.result = result
  	// Sets the sign bit and keeps the lower bits, so a label of 1 becomes 0x80000001.
  	this.label = this.label or Integer.MIN_VALUE
  	val outcome: Any? = this.viewModel.fetchCraftsmen(null, this)
  	if (outcome === COROUTINE_SUSPENDED) return outcome
  	// The raw value of the suspending call is boxed back into a Result
  	return Result<Any?>(outcome)
  }
}
