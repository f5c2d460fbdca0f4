package unnamed

/** A coroutine's job, as a launch returns it (cancel() stops it): kotlinx's Job. */
typealias JobHandle = kotlinx.coroutines.Job
