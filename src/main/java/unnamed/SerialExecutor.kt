package unnamed

import java.util.ArrayDeque
import java.util.concurrent.Executor

/**
 * An [Executor] that runs tasks serially on the delegate [Executor].
 * The tasks run one after another, in the order they were enqueued.
 */
class SerialExecutor(val delegate: Executor) : Executor {

    var active: Runnable? = null
    val tasks = ArrayDeque<Runnable>()
    val lock = Any()

    override fun execute(command: Runnable) {
        synchronized(lock) {
            // Each task is wrapped together with a reference to this executor.
            tasks.add(ReleasingRunnable(command, this))
            // A task starts only when none is active. Otherwise it waits in the queue in order.
            if (active == null) {
                scheduleNext()
            }
        }
    }

    fun scheduleNext() {
        synchronized(lock) {
            // poll returns null on an empty queue. That clears active, so the next execute starts
            // a task again.
            active = tasks.poll()
            active?.let(delegate::execute)
        }
    }
}
