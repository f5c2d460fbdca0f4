package unnamed

/**
 * Wraps the call to c as a Runnable; every run repeats it.
 */
class ObserverUnregisterTask(
    private val lifecycle: androidx.lifecycle.Lifecycle,
    private val observer: androidx.lifecycle.G
) : Runnable {

    override fun run() {
        lifecycle.c(observer)
    }
}
