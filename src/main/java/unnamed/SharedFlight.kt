package unnamed

import kotlinx.coroutines.Job

/** The single running session that [sharedFlight] keeps in its slot. */
object SharedFlight {
    /** The session's [job] and the [value] built for it. */
    class Entry<T>(val job: Job, val value: T)
}
