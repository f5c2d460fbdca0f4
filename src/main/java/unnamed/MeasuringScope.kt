package unnamed

/** Compose's MeasureScope under another name. */
typealias MeasuringScope = androidx.compose.ui.layout.MeasureScope
