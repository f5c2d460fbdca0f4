/*
 * Continuation that stores the resumed result, flags label and re-enters owner.updateInBackground
 * with itself. A COROUTINE_SUSPENDED answer is passed through unchanged.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class OwnerContinuation(
	val owner: SuspendStateUpdater,
	continuation: ContinuationImpl
) : ContinuationImpl(continuation) {

	var result: Result<Any?> = Result.success(null)
	var label = 0

	override fun invokeSuspend(result: Result<Any?>): Any? {
		this.result = result
		// Sets the sign bit and keeps the other bits of label.
		this.label = this.label or Int.MIN_VALUE
		val result1 = owner.updateInBackground(this)
		if (result1 == COROUTINE_SUSPENDED) {
			return result1
		}

		return kotlin.Result.success(result1)
	}
}
