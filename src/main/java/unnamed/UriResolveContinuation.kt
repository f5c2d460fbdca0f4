/*
 * Holds the suspension state of ImageScaler.scaleImage: the label, the latest result, and the
 * saved fileName, mimeType and uri values. invokeSuspend records the result, sets the label's sign
 * bit, and re-enters scaleImage with null arguments and this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.net.Uri
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class UriResolveContinuation(
    val owner: ImageScaler,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var label = 0

    var result: Any? = null
    var fileName: String? = null
    var mimeType: String? = null

    var uri: Uri? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = label or Int.MIN_VALUE

        return owner.scaleImage(null, null, null, this)
    }
}
