package unnamed

/**
 * Base of the thread-bound dispatchers (ThreadContext gives the thread) and holder of the
 * Selection type SelectionListener receives.
 */
abstract class CoroutineDispatcherBase {
    abstract val thread: Thread

    /** A selection handed to SelectionListener.onSelected. */
    class Selection
}
