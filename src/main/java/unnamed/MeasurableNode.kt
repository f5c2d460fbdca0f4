package unnamed

/** Compose's Measurable under another name. */
typealias MeasurableNode = androidx.compose.ui.layout.Measurable
