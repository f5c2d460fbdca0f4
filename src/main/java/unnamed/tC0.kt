@file:Suppress("ClassName")

package unnamed

import androidx.compose.material.DismissValue

/** Compose material's DismissValue (Default, DismissedToEnd, DismissedToStart) under its lost name. */
typealias tC0 = DismissValue
