package unnamed

/** Compose's text OffsetMapping (original <-> transformed text offsets), named here without an import. */
typealias OffsetMapping = androidx.compose.ui.text.input.OffsetMapping
