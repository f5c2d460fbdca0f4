/*
 * Continuation object for a suspended DataStore<Any>.Loader.load call. When resumed, it records
 * the result and passes itself back into load.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class ContinuationWrapper3(private val owner: DataStore<Any>.Loader, completion: ContinuationImpl?) :
    ContinuationImpl(completion) {

    var stateRef: DataStore<Any>.Loader?=null
    var result: Any?=null
    var resultLabel: Int=0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result=result.value
        // Setting the sign bit flags the resumption and leaves the label's lower bits as they
        // were.
        this.resultLabel=this.resultLabel or Int.MIN_VALUE
        return owner.load(this)
    }
}
