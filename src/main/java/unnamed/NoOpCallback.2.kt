package unnamed

import androidx.compose.ui.layout.Placeable

/**
 * Placement block that places nothing. One shared instance serves every zero-size layout.
 */
internal class NoOpCallback private constructor(): Function1<Placeable.PlacementScope, Unit> {
    companion object {
        val instance = NoOpCallback()
    }

    override fun invoke(p1: Placeable.PlacementScope) = Unit

}
