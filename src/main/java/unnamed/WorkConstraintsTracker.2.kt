package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

val TAG: String = Logger3.tagWithPrefix("WorkConstraintsTracker")
val SETTLE_DELAY_MS: Long = 1000L

fun WorkConstraintsTracker.trackConstraints(
    spec: WorkSpec,
    dispatcher: CoroutineDispatcher,
    listener: ResultCallback,
): Job {
    // The returned Job parents the collection, so cancelling it stops tracking and any further
    // listener calls.
    val job = Job()
    CoroutineScope(dispatcher + job).launch {
        // The listener is called on the given dispatcher for every emitted state.
        track(spec).collect { state -> listener.onStateChanged(spec, state) }
    }
    return job
}
