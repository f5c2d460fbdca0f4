package unnamed

/** Compose's Offset; OffsetValues.x/y read a packed offset (see Offset2.kt). */
typealias OffsetValues = androidx.compose.ui.geometry.Offset
