/*
 * Continuation that records the resumed value, sets the sign bit of label, then calls
 * setUpEnvironment again with itself so it continues from its stored label.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class DelegatingContinuation(
        val machine: EnvironmentManager,
        completion: ContinuationImpl
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label = 0
    var helper: EnvironmentManager? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value

        this.label = this.label or Int.MIN_VALUE

        // Re-enters setUpEnvironment with this continuation to resume its state machine
        return machine.setUpEnvironment(this)
    }
}
