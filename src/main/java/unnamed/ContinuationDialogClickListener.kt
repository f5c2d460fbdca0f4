package unnamed

import android.content.DialogInterface
// The suspended dialog call's continuation (kotlinx's); unnamed.Cancellable is an unrelated cancel-only handle.
import kotlinx.coroutines.CancellableContinuation as Cancellable

/** Implementation of [DialogInterface.OnClickListener] that resumes the continuation with `true` once the dialog is clicked */
class ContinuationDialogClickListener(val continuation: Cancellable<Boolean>) :
  DialogInterface.OnClickListener {
  override fun onClick(dialog: DialogInterface, which: Int) {
    // The value of which is ignored, so every button resumes with true.
    continuation.resumeWith(Result.success(true))
  }
}
