/*
 * Holds the suspended state for owner.loadAssetSuspend, with fields for target, key, result and
 * label. When resumed, it stores the result, sets the sign bit of label, and calls
 * loadAssetSuspend again with this object as its continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
class ReadContinuation(
    private val owner: RemoteConfigAssetLoader2<Any?>,
    completion: ContinuationImpl
) : ContinuationImpl(completion)
{
    var target: RemoteConfigAssetLoader2<*>? = null
    var key: String? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any?
    {
        this.result = result
        // ORing in Int.MIN_VALUE sets the sign bit and keeps every other bit of label.
        label = label or Int.MIN_VALUE
        return owner.loadAssetSuspend(null, false, this)
    }

}
