/*
 * Holds one shared thread-safe queue of callbacks that take the Application; the five extra
 * properties all return that same queue, and application reads through to ApplicationHolder.
 */
package unnamed

import android.app.Application
import java.util.concurrent.ConcurrentLinkedQueue

/**
 * Callbacks that wait for the application; [ApplicationHolder.initialize] runs and removes them.
 */
object ApplicationInitQueue {
    @JvmField
    val queue = ConcurrentLinkedQueue<(Application) -> Unit>()

    val initializers: ConcurrentLinkedQueue<(Application) -> Unit> get() = queue
    val callbacks: ConcurrentLinkedQueue<(Application) -> Unit> get() = queue
    val pending: ConcurrentLinkedQueue<(Application) -> Unit> get() = queue
    val pendingCallbacks: ConcurrentLinkedQueue<(Application) -> Unit> get() = queue
    val pendingActions: ConcurrentLinkedQueue<(Application) -> Unit> get() = queue

    val application: Application? get() = ApplicationHolder.application
}
