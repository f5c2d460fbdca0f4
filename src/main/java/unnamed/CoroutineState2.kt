/*
 * Holds the suspended state for RemoteConfigLoader.loadRemoteFile. On resume it stores the result,
 * sets the top bit of label, and calls loadRemoteFile again with itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class CoroutineState2(
    val loader: RemoteConfigLoader<Any>,
    completion: ContinuationImpl?,
) : ContinuationImpl(completion) {
    var savedValue: Any? = null
    var savedName: String? = null
    var savedFlag: Boolean = false
    var label: Int = 0
    var result: Any? = null

    override fun invokeSuspend(value: Any?): Any? {
        result = value
        label = label or Int.MIN_VALUE
        return loader.loadRemoteFile(null, false, this)
    }
}
