package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.contentColorFor
import androidx.compose.ui.graphics.Color

/**
 * The compiled static form of Material 3's `ColorScheme.contentColorFor(backgroundColor)` (the scheme passed in,
 * not read from the composition), as PaddedSurface's default content color calls it. Written beside ColorKeys
 * (in the build) as an extension on the object; ColorKeys' own one-argument form reads the current scheme.
 */
fun ColorKeys.contentColorFor(colorScheme: ColorScheme, backgroundColor: Color): Color =
    colorScheme.contentColorFor(backgroundColor)
