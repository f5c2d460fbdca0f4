/*
 * Holds the fields for a suspending call of the owner's l, and when resumed stores the result and
 * calls back into owner.l with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.platform.AndroidComposeView
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class InvokeSuspendContinuation(
    private val owner: AndroidComposeView,
    completion: ContinuationImpl?,
) : ContinuationImpl(completion) {
    var platformOwner: AndroidComposeView? = null

    var pendingSession: PendingSession? = null

    var pendingCallback: SuspendIterator? = null

    var result: Any? = null
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // keeps the raw result object, not a boxed Result
        this.result = result.value

        // Sets the sign bit of label before re-entering owner.l, keeping the label's lower bits as
        // they were.
        label = label or Integer.MIN_VALUE

        return owner.l(this)
    }
}
