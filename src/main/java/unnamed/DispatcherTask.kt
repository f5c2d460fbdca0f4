package unnamed

/**
 * A unit of work for the coroutine scheduler (the shape of kotlinx's scheduling Task): when it was
 * submitted, and whether it may block its thread. Subclasses pass the blocking flag first.
 */
abstract class DispatcherTask(
    @JvmField var isBlocking: Boolean,
    @JvmField var submissionTime: Long,
) : Runnable {
    /** A non-blocking task not yet submitted. */
    constructor() : this(false, 0L)
}
