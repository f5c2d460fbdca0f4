package unnamed

/** Compose's Brush under the name the text paint and draw scope code use. */
typealias PaintBrush = androidx.compose.ui.graphics.Brush
