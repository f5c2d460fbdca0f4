package unnamed

import androidx.compose.ui.graphics.GraphicsLayerScope

/** Compose's graphics layer scope under its lost name. */
typealias hb1 = GraphicsLayerScope
