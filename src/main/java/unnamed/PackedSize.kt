package unnamed

/** A size as compose packs it (two floats in a Long). */
typealias PackedSize = androidx.compose.ui.geometry.Size
