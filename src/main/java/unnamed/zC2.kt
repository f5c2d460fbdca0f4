@file:Suppress("ClassName")

package unnamed

import androidx.compose.ui.layout.Placeable

/** Compose's Placeable under its lost name (its PlacementScope is Placeable.PlacementScope). */
typealias zC2 = Placeable
