/*
 * A Runnable that adds the observer to the lifecycle when run.
 */
package unnamed

import androidx.lifecycle.Lifecycle

class LifecycleRunnable(
    val lifecycle: Lifecycle,
    val observer: androidx.lifecycle.LifecycleObserver,
) : Runnable {
    override fun run() {
        lifecycle.addObserver(observer)
    }
}
