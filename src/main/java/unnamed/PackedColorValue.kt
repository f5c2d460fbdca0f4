package unnamed

import androidx.compose.ui.graphics.Color

/** A colour's packed form (Compose's [Color.value]: the components with the colour space's id). */
val Color.packedValue: ULong get() = value
