package unnamed

/** A position as compose packs it (two floats in a Long). */
typealias PackedOffset = androidx.compose.ui.geometry.Offset
