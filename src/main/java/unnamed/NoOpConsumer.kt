package unnamed

import androidx.compose.ui.layout.Placeable

/**
 * Lambda that ignores its argument and does nothing.
 */
object NoOpConsumer : (Placeable.PlacementScope) -> Unit {
    /**
     * Empty body: the argument is accepted and discarded, with no effect.
     */
    override fun invoke(coords: Placeable.PlacementScope) {}
}
