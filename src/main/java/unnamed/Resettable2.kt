package unnamed

import androidx.compose.runtime.DisposableEffectResult

/**
 * Implemented by ResetAction, which clears the selection and deactivates its host.
 * A DisposableEffect hands it back as its result: disposing resets it.
 */
interface Resettable2 : DisposableEffectResult {
    fun reset()

    override fun dispose() = reset()
}
