package unnamed

import androidx.compose.runtime.DisposableEffectResult

/**
 * Something that can be reset (a callback unregistered, a player stopped); its implementers
 * implement reset() alone.
 * A DisposableEffect hands it back as its result: disposing resets it.
 */
interface Resettable : DisposableEffectResult {
    fun reset()

    override fun dispose() = reset()
}
