package unnamed

import kotlinx.coroutines.Job
import kotlin.jvm.internal.Ref

// Returns null when the collector finishes in time; on timeout returns the recorded element, else the initial one.
suspend fun ViewHost.awaitWithTimeout(occurrence: Job): Job? {
    val resultRef = Ref.ObjectRef<Job>()
    val currentRef = Ref.ObjectRef<Job>()
    currentRef.element = occurrence
    val timeoutMs = this.viewConfiguration.timeoutMillis()
    try {
        val collector = SelectionCollector(this, currentRef, resultRef, null)
        // A non-positive timeout skips the collector and takes the timeout path at once.
        if (timeoutMs <= 0L) {
            throw ReasonedCancellationException("Timed out immediately", null)
        }
        // Returning normally means the collector finished within timeoutMs.
        withTimeout(timeoutMs, collector)
        return null
    } catch (_: ReasonedCancellationException) {
        return resultRef.element ?: occurrence
    }
}
