package unnamed

import androidx.arch.core.executor.TaskExecutor
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

/**
 * BroadcastStateTracker
 *
 * A generic class for implementing an application-side BroadcastReceiver and
 * tracking the state.
 *
 * @param <T> The type of broadcast state to track
 */
abstract class BroadcastStateTracker<T>(
    context: Context, taskExecutor: TaskExecutor
) : ConstraintTracker<T>(context, taskExecutor) {
    /**
     * One receiver instance is kept, so unregistering removes exactly what registering added.
     */
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            handleIntent(intent)
        }
    }

    /**
     * Each start must be paired with one stopTracking.
     */
    override fun startTracking() {
        Logger3.get().debug(TAG, "${this.javaClass.simpleName}: registering receiver")
        appContext.registerReceiver(receiver, createIntentFilter())
    }

    override fun stopTracking() {
        Logger3.get().debug(TAG, "${this.javaClass.simpleName}: unregistering receiver")
        // Unregistering a receiver that is not registered throws IllegalArgumentException, for
        // example on a second stop.
        appContext.unregisterReceiver(receiver)
    }

    abstract fun createIntentFilter(): IntentFilter

    abstract fun handleIntent(intent: Intent)
}
