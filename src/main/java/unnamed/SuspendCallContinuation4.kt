/*
 * Holds the state of EnvironmentManager.applySettings across suspensions. On resume, invokeSuspend
 * stores the result, sets the top bit of label and calls applySettings again with this
 * continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation for suspending function call
 */
internal class SuspendCallContinuation4(
    private val owner: EnvironmentManager,
    completion: ContinuationImpl,
) : ContinuationImpl(
    completion,
) {

    @JvmField var label: Int = 0

    @JvmField var stateHolder: EnvironmentManager? = null

    @JvmField var argument: Any? = null

    @JvmField var sourceHolder: Settings5? = null

    @JvmField
    var result: Any? = null

    @Suppress("UseExpressionBody")
    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Sets only the sign bit and keeps the lower bits, so a label of 3 becomes
        // Integer.MIN_VALUE or 3.
        label = label or Integer.MIN_VALUE
        return owner.applySettings(null, this)
    }
}
