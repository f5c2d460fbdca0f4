/*
 * Starts three sibling coroutines in the given scope: a session listener, a gesture loop whose
 * handler releases the session, and the main processing. UNDISPATCHED runs each one on the
 * caller's thread until its first suspension, in that order.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SessionLaunchCoroutine(
    private val gateway: ViewHost,
    private val session: ContinuationRunner,
    private val retry: Boolean,
) {

    fun launch(scope: CoroutineScope): Job {
        scope.launch(start = CoroutineStart.UNDISPATCHED) {
            session.listen(gateway)
        }
        scope.launch(start = CoroutineStart.UNDISPATCHED) {
            gateway.awaitEachGestureScope(
                GestureHandler(SessionGestureArgs(session, retry), { session.release() }, null)
            )
        }
        // Only this processing job is returned. Cancelling it leaves the listener and gesture
        // coroutines running.
        return scope.launch(start = CoroutineStart.UNDISPATCHED) {
            ContinuationRunner.process(session, gateway, retry)
        }
    }

}

class SessionGestureArgs(
    val session: ContinuationRunner,
    val retry: Boolean,
)
