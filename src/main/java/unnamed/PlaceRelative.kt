package unnamed

import androidx.compose.ui.layout.Placeable

/**
 * The compiled form of [Placeable.PlacementScope]'s member extension `placeable.placeRelative(x, y)`:
 * places [placeable] at ([x], [y]), mirrored in right-to-left layouts.
 */
fun Placeable.PlacementScope.placeRelative(placeable: Placeable, x: Int, y: Int) = placeable.placeRelative(x, y)

/** The compiled form of `placeable.place(x, y)` inside a [Placeable.PlacementScope]: no mirroring. */
fun Placeable.PlacementScope.place(placeable: Placeable, x: Int, y: Int) = placeable.place(x, y)
