package unnamed

import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce

object DebounceFlows {
    /** [flow] debounced by [timeoutMillis], for the callers that pass the flow as an argument. */
    @JvmName("debounceFlow")
    fun <T> debounce(flow: Flow<T>, timeoutMillis: Long): Flow<T> = flow.debounce(timeoutMillis)

    @OptIn(FlowPreview::class)
    fun <T> Flow<T>.debounce(timeoutMillis: Long): Flow<T> {
        // A negative timeout throws IllegalArgumentException.
        require(timeoutMillis >= 0L) { "Debounce timeout should not be negative" }
        // A zero timeout returns the same flow, so no element is delayed or dropped.
        if (timeoutMillis == 0L) return this
        // Every element uses the same fixed timeout.
        val timeoutSelector: (T) -> Long = { timeoutMillis }
        return debounce(timeoutSelector)
    }
}

/** The top-level form of [DebounceFlows.debounce] (WebViewLifecycleObserver imports it). */
fun <T> Flow<T>.debounce(timeoutMillis: Long): Flow<T> = DebounceFlows.debounce(this, timeoutMillis)
