package unnamed

/** Compose's MeasureScope under another name. */
typealias MeasureHost = androidx.compose.ui.layout.MeasureScope
