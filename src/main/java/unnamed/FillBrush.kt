package unnamed

/** Compose's Brush: the paint a shape is filled or outlined with. */
typealias FillBrush = androidx.compose.ui.graphics.Brush
