package unnamed

/** Compose's RowScope under the name the segmented choice row's content lambda takes. */
typealias RowScope2 = androidx.compose.foundation.layout.RowScope
