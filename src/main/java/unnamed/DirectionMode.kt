package unnamed

/**
 * Compose's LayoutDirection (Ltr, Rtl).
 */
typealias DirectionMode = androidx.compose.ui.unit.LayoutDirection
