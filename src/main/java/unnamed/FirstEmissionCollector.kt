package unnamed

import androidx.compose.foundation.gestures.waitForUpOrCancellation as awaitRelease

/**
 * Runs callback only after a release arrives on the main pass.
 */
class FirstEmissionCollector(
    private val callback: () -> Unit
) {
    // Fires the callback once a pointer change arrives on the main pass
    val collectFirst: suspend PointerAwaitScope.() -> Unit = {
        if (awaitRelease(PointerPass.Main) != null) {
            // A null result means no release arrived, so nothing fires.
            callback()
        }
    }
}
