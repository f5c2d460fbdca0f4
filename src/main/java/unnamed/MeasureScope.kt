package unnamed

/** Compose's MeasureScope, which the files of this package name without an import. */
typealias MeasureScope = androidx.compose.ui.layout.MeasureScope
