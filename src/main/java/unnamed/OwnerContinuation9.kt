/*
 * Keeps the resume state for loadInboxCustomer and, when resumed, runs that method again with
 * itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class OwnerContinuation9(
	private val owner: InboxCustomerRepository,
	completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
	@JvmField
	var result: Any? = null

	@JvmField
	var label: Int = 0

	override fun invokeSuspend(value: Result<Any?>): Any? {
		result = value
		// Setting the sign bit tells loadInboxCustomer this is a resume, so it reuses this object.
		label = label or Int.MIN_VALUE
		val o = owner.loadInboxCustomer(this)
		return o
	}
}
