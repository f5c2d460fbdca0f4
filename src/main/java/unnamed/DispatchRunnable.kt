/*
 * When run, resumes continuation with Unit through resumeUndispatched on dispatcher.
 */
package unnamed

class DispatchRunnable(
    val dispatcher: SingleThreadDispatcher,
    val continuation: CancellableContinuation2<Unit>
) : Runnable {
    override fun run() {
        with(continuation) { dispatcher.resumeUndispatched(Unit) }
    }
}
