package unnamed

import androidx.compose.ui.graphics.Color

/** A Compose colour from an Android ARGB int (ServiceItemContent's fallback painter): Compose's Color(Int). */
fun ComposeColor(argb: Int): Color = Color(argb)
