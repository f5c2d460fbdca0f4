package unnamed

/** An integer size as compose packs it (two ints in a Long). */
typealias PackedIntSize = androidx.compose.ui.unit.IntSize
