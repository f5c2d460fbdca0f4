package unnamed

/** Compose's graphics Path, as a layer's clip path is given to its recording canvas. */
typealias GraphicsPath = androidx.compose.ui.graphics.Path
