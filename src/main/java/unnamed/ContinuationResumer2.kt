/*
 * Resumes the held continuation with Unit when the runnable runs.
 */
package unnamed

import kotlin.Result

class ContinuationResumer2(
    val cont: CancellableContinuation2<Unit>
) : Runnable {
    override fun run() {
        cont.resumeWith(Result.success(Unit))
    }
}
