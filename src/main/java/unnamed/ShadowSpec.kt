package unnamed

import androidx.compose.ui.graphics.Shadow

/** Compose's text [Shadow] under the name the text paint uses. */
typealias ShadowSpec = Shadow

/** No shadow (Shadow.None). */
val Shadow.Companion.none: Shadow get() = Shadow.None
