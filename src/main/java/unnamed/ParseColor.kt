package unnamed

import androidx.compose.ui.graphics.Color

/** A "#RRGGBB" / "#AARRGGBB" colour string as a Compose colour; a malformed string throws IllegalArgumentException. */
fun parseColor(colorHex: String): Color = Color(android.graphics.Color.parseColor(colorHex))
