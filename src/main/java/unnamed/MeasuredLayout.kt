package unnamed

/** Compose's MeasureResult under another name. */
typealias MeasuredLayout = androidx.compose.ui.layout.MeasureResult
