package unnamed

/** A button row's scope (Compose's RowScope under the name the weighted button modifier extends). */
typealias ButtonReference = androidx.compose.foundation.layout.RowScope
