/*
 * Holds the locals of a suspended RecursiveCaller.call so it can resume; the suppressions let it
 * extend the standard library's internal ContinuationImpl.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package unnamed

import kotlin.coroutines.jvm.internal.BaseContinuationImpl
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Continuation state of [RecursiveCaller.call]. */
class RecursiveCallContinuation(
    @JvmField val owner: RecursiveCaller,
    completion: BaseContinuationImpl
) : ContinuationImpl(completion) {
    /**
     * Locals of call saved here between suspensions.
     */
    @JvmField var scope: DeepRecursiveScope<*, *>? = null
    @JvmField var caller: RecursiveCaller? = null
    @JvmField var entries: LinkedHashMap<*, *>? = null
    @JvmField var key: String? = null
    @JvmField var result: Any? = null
    @JvmField var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Keeps the resumed value for call to read.
        this.result = result.value
        // Sets the label's sign bit, keeping its lower bits, before this continuation goes back to
        // call.
        label = label or Int.MIN_VALUE
        return RecursiveCaller.call(owner, null, this)
    }
}
