/*
 * Continuation that holds the state of PortalEnvironmentManager.loadTestEnvironment between
 * suspensions.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class SuspendContinuation21(
    private val owner: PortalEnvironmentManager,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    var result: Any? = null
    var label: Int = 0

    var delegate: PortalEnvironmentManager? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Setting the sign bit tells the re-entered call that this is a resume, so it reuses this
        // object instead of starting afresh.
        this.label = this.label or Int.MIN_VALUE
        return (this.owner::loadTestEnvironment as (kotlin.coroutines.Continuation<Any?>) -> Any?)(this)
    }
}
