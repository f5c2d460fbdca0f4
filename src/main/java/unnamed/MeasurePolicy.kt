package unnamed

/** Compose's MeasurePolicy, which the files of this package name without an import. */
typealias MeasurePolicy = androidx.compose.ui.layout.MeasurePolicy
