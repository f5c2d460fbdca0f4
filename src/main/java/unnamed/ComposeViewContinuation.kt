/*
 * Continuation that, when resumed, stores the result, sets the top bit of label and calls view.d
 * again, passing itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.platform.AndroidComposeView
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class ComposeViewContinuation(val view: AndroidComposeView, impl: ContinuationImpl) : ContinuationImpl(impl) {

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or 0x80000000.toInt()
        return view.d(null, this)
    }

    var result: Any? = null
    var label = 0
}
