package unnamed

import androidx.compose.ui.text.font.FontWeight

/** Compose's FontWeight under another name. */
typealias TypefaceWeight = FontWeight

/** The lightest weight drawn bold when a font has no bold face (Compose's synthesis threshold). */
val FontWeight.Companion.boldThreshold: FontWeight get() = FontWeight.W600
