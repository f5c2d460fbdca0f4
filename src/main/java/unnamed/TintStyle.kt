package unnamed

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color

/** A tint, when one is set (ComposableSlot2 borders the modifier in it). */
data class TintStyle(val tint: State<Color>?)
