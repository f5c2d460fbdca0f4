/*
 * Holds suspension state for ChatOverviewViewModel.handleLoad: the owner, load parameters, items
 * and the last result, kept between resumptions.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class ResumableContinuation2(
	val owner: ChatOverviewViewModel,
	completion: ContinuationImpl,
) : ContinuationImpl(completion) {
	var firstOwner: ChatOverviewViewModel? = null
	var state: LoadParams? = null
	var secondOwner: ChatOverviewViewModel? = null
	var items: List<*>? = null
	var result: Any? = null
	var label: Int = 0

	override fun invokeSuspend(result: Result<Any?>): Any? {
		this.result = result
		// Stores the result and sets label's sign bit, then re-enters handleLoad with a null
		// LoadParams and this object as its continuation.
		label = label or Integer.MIN_VALUE
		return ChatOverviewViewModel.handleLoad(owner, null as LoadParams?, this)
	}
}
