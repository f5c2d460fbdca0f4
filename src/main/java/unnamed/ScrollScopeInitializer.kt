/*
 * When invoked, reads the density stored under localDensityKey, builds a decay from it and writes
 * that decay onto the wrapped ScrollScope.
 */
package unnamed

import androidx.compose.foundation.gestures.ScrollScope

internal class StateTransform(
    private val scrollableState: ScrollScope
) : () -> Unit {

    override fun invoke() {
        val densityKey = localDensityKey
        val node = scrollableState
        val decay = decayForDensity(readLocalValue(node, densityKey) as ScreenDensity)
        node.O.a = decay
    }
}
