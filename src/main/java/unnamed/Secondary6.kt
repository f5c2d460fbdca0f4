package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

/**
 * Step 6 of the secondary palette (the add-photo card's title, InteractiveCardKt). The theme defines
 * no palette steps, only `secondary` itself, so that is the colour.
 */
val ColorScheme.secondary6: Color get() = secondary
