package unnamed

/**
 * Resets [continuation], ignoring any failure.
 */
class CompletionRunnable(
    val block: CoroutineScopeOwner,
    val continuation: Refreshable
) : Runnable {
    override fun run() {
        // Any exception from reset is swallowed, so run never throws.
        runCatching { continuation.reset() }
    }
}
