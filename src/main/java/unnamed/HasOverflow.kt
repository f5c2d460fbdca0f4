package unnamed

import androidx.compose.ui.text.TextLayoutResult

/** Compose's [TextLayoutResult.hasVisualOverflow] in the call form the text layout callbacks use (VisibilityUpdater2, ActionDispatcher). */
fun TextLayoutResult.hasOverflow(): Boolean = hasVisualOverflow
