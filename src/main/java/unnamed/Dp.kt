package unnamed

/**
 * Compose's Dp.
 */
typealias Dp = androidx.compose.ui.unit.Dp
