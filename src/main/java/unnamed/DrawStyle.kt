package unnamed

/**
 * Compose's DrawStyle: fill or stroke.
 */
typealias DrawStyle = androidx.compose.ui.graphics.drawscope.DrawStyle
