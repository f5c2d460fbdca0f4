package unnamed

/** The scope of a card's column content. */
typealias ColumnContentScope = androidx.compose.foundation.layout.ColumnScope
