/*
 * Holds the state of a suspended PreferenceDataStore.load call and re-enters load with itself on
 * resume.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_RECEIVER_TYPE")
package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

class LoadContinuation(
    val owner: PreferenceDataStore<Any?>,
    completion: ContinuationImpl,
) : ContinuationImpl(completion) {

    var counter: Ref.IntRef? = null
    var result: Result<Any?>? = null
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Setting the sign bit flags the label as a resumption rather than a fresh call.
        label = label or Int.MIN_VALUE
        return owner.load(null, false, this)
    }
}
