package unnamed

import androidx.compose.ui.graphics.Color

/** A packed ARGB colour int (android.graphics.Color) as a Compose [Color]. */
fun Int.toColor(): Color = Color(this)
