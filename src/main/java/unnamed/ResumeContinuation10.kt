/*
 * Continuation used to resume EventRepository.fetch: it stores the delivered result and hands
 * itself back to fetch, which can read result, label and repository on re-entry.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class ResumeContinuation10(
    private val owner: EventRepository,
    impl: ContinuationImpl,
) : ContinuationImpl(impl) {
    var repository: EventRepository? = null
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // This sets the highest bit and keeps the lower bits, so, for example, label 2 becomes
        // Int.MIN_VALUE + 2 before fetch is re-entered.
        label = label or Int.MIN_VALUE
        return EventRepository.fetch(owner, this)
    }
}
