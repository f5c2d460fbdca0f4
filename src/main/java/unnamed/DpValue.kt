package unnamed

/**
 * Compose's Dp.
 */
typealias DpValue = androidx.compose.ui.unit.Dp
