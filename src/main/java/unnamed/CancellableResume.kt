/*
 * A Continuation that can also be resumed by trial, returning a nullable ResumeToken, or with an
 * optional cancellation callback, and can be cancelled; implementing it requires opting in to
 * InternalInheritanceApi.
 */
package unnamed

import kotlin.SubclassOptInRequired
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

@SubclassOptInRequired(InternalInheritanceApi::class)
interface CancellableResume<T> : Continuation<T> {
    fun tryResume(value: T, onCancellation: ((cause: Throwable, value: T, context: CoroutineContext) -> Unit)?): ResumeToken?

    fun <R : T> completeResume(value: R, onCancellation: ((cause: Throwable, value: R, context: CoroutineContext) -> Unit)?)
    fun resumeWithValue(value: T)

    fun cancel(cause: Throwable? = null): Boolean
}
