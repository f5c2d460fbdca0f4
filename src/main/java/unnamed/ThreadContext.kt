/*
 * Dispatcher base whose thread is the one given at construction.
 */
package unnamed

class ThreadContext(val ownerThread: Thread) : CoroutineDispatcherBase() {
    override val thread: Thread
        get() = ownerThread
}
