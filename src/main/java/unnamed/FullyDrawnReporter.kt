/*
 * Calls reportFullyDrawn at most once however often markFullyDrawn runs, and a shared lock guards
 * the flag so isFullyDrawnReported reads it consistently across threads.
 */
package unnamed

internal class FullyDrawnReporter(
    executor: ListenerSet,
    private val reportFullyDrawn: () -> Unit
) {
    private val lock = Any()
    private var reportedFullyDrawn = false
    private val onReportDrawnListeners = ArrayList<() -> Unit>()

    fun markFullyDrawn() {
        synchronized(lock) {
            if (!reportedFullyDrawn) reportFullyDrawn()
            reportedFullyDrawn = true
            onReportDrawnListeners.forEach { it() }
            onReportDrawnListeners.clear()
        }
    }

    val isFullyDrawnReported: Boolean
        get() = synchronized(lock) { reportedFullyDrawn }
}
