package unnamed

/** Compose's Measurable under another name: a child that measure() turns into a placeable. */
typealias MeasurableItem = androidx.compose.ui.layout.Measurable
