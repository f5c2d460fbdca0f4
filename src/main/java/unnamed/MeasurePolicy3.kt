package unnamed

/** Compose's MeasurePolicy under another name. */
typealias MeasurePolicy3 = androidx.compose.ui.layout.MeasurePolicy
