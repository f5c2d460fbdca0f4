/*
 * Continuation for ImageUploadViewModel.cacheFile: on resumption it stores the result, sets
 * label's sign bit and calls cacheFile again with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class SuspendContinuation9(
    val owner: ImageUploadViewModel,
    completion: ContinuationImpl,
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(`$result`: Result<Any?>): Any? {
        result = `$result`
        label = label or Int.MIN_VALUE
        return ImageUploadViewModel.cacheFile(owner, null, null, this)
    }
}
