package unnamed

/** Compose's Brush, as the text style merge reads a span's brush. */
typealias BrushValue = androidx.compose.ui.graphics.Brush
