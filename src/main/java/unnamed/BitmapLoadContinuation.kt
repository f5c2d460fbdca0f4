/*
 * Continuation that carries PdfBitmapLoader.renderPage's progress across suspensions: the fields
 * hold its intermediate values and current step, and each resumption stores the outcome and calls
 * renderPage again with this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.graphics.Bitmap
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class BitmapLoadContinuation(
    val owner: PdfBitmapLoader,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var index: Int = 0
    var bitmap: Bitmap? = null
    var cursor: PdfBitmapLoader.QueueElement? = null
    /**
     * Holds the whole Result wrapper passed to invokeSuspend, not an unwrapped value.
     */
    var result: Any? = null
    var state: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Marks the call as a resumption of the suspended loader.
        state = state or Int.MIN_VALUE
        return PdfBitmapLoader.renderPage(owner, null, this)
    }
}
