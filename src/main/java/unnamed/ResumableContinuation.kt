/*
 * A coroutine continuation that stores its resumption result and re-enters runOperation with
 * itself; the suppressions let it extend the internal ContinuationImpl.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ResumableContinuation(completion: Continuation<Any?>?) : ContinuationImpl(completion) {

	/**
	 * Holds the value handed to the last invokeSuspend.
	 */
	var result: Result<Any?> = Result.success(null)
	var label: Int = 0

	override fun invokeSuspend(result: Result<Any?>): Any? {
		this.result = result
		// Sets the sign bit, as the Kotlin coroutine state-machine convention does to mark a
		// resumed call; lower bits are kept.
		label = label or Int.MIN_VALUE
		return runOperation(null, null, this)
	}
}
