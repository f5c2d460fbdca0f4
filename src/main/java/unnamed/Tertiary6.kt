package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

/**
 * Step 6 of the tertiary palette (the add-photo card's description lines, InteractiveCardKt). The
 * theme defines no palette steps, only `tertiary` itself, so that is the colour (as secondary6).
 */
val ColorScheme.tertiary6: Color get() = tertiary
