package unnamed

import androidx.compose.ui.graphics.RenderEffect

/** A layer's render effect, null for none (RenderNodeLayer2 clears it by passing null). */
typealias RenderOptions = RenderEffect?
