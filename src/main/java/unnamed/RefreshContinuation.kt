/*
 * Suppressing the visibility checks lets this class extend the internal ContinuationImpl. On
 * resume it stores the result, sets the sign bit of label and calls refreshQuoted again, passing
 * itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Continuation that resumes [InboxQuotedRepository.refreshQuoted]. */
class RefreshContinuation(
	val target: InboxQuotedRepository,
	impl: ContinuationImpl?
) : ContinuationImpl(impl) {
	var owner: InboxQuotedRepository? = null
	var result: Any? = null
	var label: Int = 0

	override fun invokeSuspend(result: Any?): Any? {
		this.result = result
		// Sets only the top bit and keeps label's lower bits as they were.
		label = label or Integer.MIN_VALUE
		return target.refreshQuoted(null, this)
	}
}
