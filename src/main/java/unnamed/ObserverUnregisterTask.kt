/*
 * Runnable that, when run, removes the given observer from the given lifecycle.
 */
package unnamed

class ObserverUnregisterTask(
    private val lifecycle: androidx.lifecycle.Lifecycle,
    private val observer: androidx.lifecycle.LifecycleObserver
) : Runnable {

    override fun run() {
        lifecycle.removeObserver(observer)
    }
}
