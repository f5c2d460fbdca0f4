package unnamed

/** Compose's MeasureResult, which the files of this package name without an import. */
typealias MeasureResult = androidx.compose.ui.layout.MeasureResult
