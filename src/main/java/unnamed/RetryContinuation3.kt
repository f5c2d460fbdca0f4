/*
 * Continuation for ProfileSyncManager.refreshProfiles. Each resume stores the incoming result,
 * sets the top bit of label while keeping its other bits, and re-enters refreshProfiles with this
 * object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class RetryContinuation3(
    private val syncManager: ProfileSyncManager,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {

    var owner: ProfileSyncManager? = null
    var result: Any? = null
    var label = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return syncManager.refreshProfiles(this)
    }
}
