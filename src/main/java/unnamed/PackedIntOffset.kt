package unnamed

/** An integer position as compose packs it (two ints in a Long). */
typealias PackedIntOffset = androidx.compose.ui.unit.IntOffset
