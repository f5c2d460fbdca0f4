package unnamed

import android.content.DialogInterface
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

// Resumes the waiting continuation with false when the dialog is dismissed.
class DismissContinuation(
    val continuation: Continuation<Boolean>,
) : DialogInterface.OnDismissListener {

    /**
     * A continuation resumes only once, so a second dismiss on the same instance would throw.
     */
    override fun onDismiss(dialog: DialogInterface?) {
        continuation.resume(false)
    }
}
