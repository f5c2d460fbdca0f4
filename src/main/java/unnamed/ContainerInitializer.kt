/*
 * Placement lambda that puts the wrapped placeable at offset zero, mirrored for right-to-left
 * layouts.
 */
package unnamed

import androidx.compose.ui.layout.Placeable

class ContainerInitializer(val container: Placeable) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(layout: Placeable.PlacementScope) {
        layout.placeRelative(container, 0, 0)
    }
}
