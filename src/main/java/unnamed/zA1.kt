package unnamed

/** Compose's IntOffset under a lost name (the offset animation's value; OffsetNode's provider answers it for a Density). */
typealias zA1 = androidx.compose.ui.unit.IntOffset
