package unnamed

/**
 * Each reset call passes the same observer to c on the same lifecycle.
 */
class LifecycleObserverRemover(
    private val lifecycle: androidx.lifecycle.g,
    private val observer: androidx.lifecycle.l
) : ICaptureBuffer {

    override fun reset() {
        lifecycle.c(observer)
    }
}
