package unnamed

/** Compose's Measurable under another name. */
typealias MeasurableChild = androidx.compose.ui.layout.Measurable
