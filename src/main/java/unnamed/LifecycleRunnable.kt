package unnamed

import androidx.lifecycle.Lifecycle

class LifecycleRunnable(
    val lifecycle: Lifecycle,
    val observer: androidx.lifecycle.G,
) : Runnable {
    override fun run() {
        // Each run calls a on the lifecycle with the observer fixed at construction.
        lifecycle.a(observer)
    }
}
