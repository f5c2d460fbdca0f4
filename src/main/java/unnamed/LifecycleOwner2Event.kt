package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

/**
 * A change of a craftsmen store's text value (ResumedStateCollector writes [value] into its state).
 */
data class LifecycleOwner2Event(val value: String)

/** Runs [block] each time the owner's lifecycle reaches [state], cancelling it below (the library's repeatOnLifecycle). */
suspend fun LifecycleOwner2.repeatOnLifecycle(state: Lifecycle.State, block: suspend CoroutineScope.() -> Unit) {
    lifecycle.repeatOnLifecycle(state, block)
}
