package unnamed

/** The placeholder that a [SlotPair]'s inline content fills in the text (compose's Placeholder). */
typealias SlotLabel = androidx.compose.ui.text.Placeholder
