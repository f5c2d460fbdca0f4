package unnamed

import android.content.Context
import java.util.LinkedHashSet

abstract class ConstraintTracker<T>(context: Context, taskExecutor: WorkTaskExecutor) {
    val taskExecutor: WorkTaskExecutor

    val appContext: Context
    val lock: Any
    val listeners: LinkedHashSet<ConstraintListener<T>>
    var currentState: T? = null

    /**
     * A tracker class for constraint tracking.
     *
     * @param [context]      Application context is retrieved from this.
     * @param [taskExecutor] Task executor.
     */
    init {
        // Keeps the application context, so no shorter-lived context passed in is retained.
        appContext = context.applicationContext
        this.taskExecutor = taskExecutor
        lock = Any()
        listeners = LinkedHashSet()
    }

    abstract fun startTracking()

    abstract fun stopTracking()

    /**
     * Sets the current state of [ConstraintTracker] and notifies all the listeners.
     *
     * @param newState The new state of the tracker
     */
    fun setState(newState: T) {
        synchronized(lock) {
            // Listeners are notified only on an actual change; an equal repeated state is dropped.
            if (currentState == null || currentState != newState) {
                currentState = newState
                // The listeners are copied under the lock, so adding or removing a listener later
                // does not affect this notification.
                val currentListenersList: List<ConstraintListener<T>> = listeners.toList()
                taskExecutor.getMainThreadExecutor().execute(ListenerNotifier(currentListenersList, this))
            }
        }
    }

    /**
     * The current state.
     */
    abstract fun readState(): T
}
