package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

/**
 * Runs [block] every time [lifecycle] reaches RESUMED and cancels it
 * when the lifecycle falls below that state.
 */
class RepeatOnLifecycleBlock2(
    private val lifecycle: LifecycleOwner,
    private val block: suspend () -> Unit
) {

    /**
     * Suspends until the lifecycle is destroyed. Each resume starts block again from the
     * beginning.
     */
    suspend fun run() {
        lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            block()
        }
    }
}
