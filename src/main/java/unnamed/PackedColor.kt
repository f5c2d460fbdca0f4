package unnamed

/** A colour as compose packs it. */
typealias PackedColor = androidx.compose.ui.graphics.Color
