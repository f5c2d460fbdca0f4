package unnamed

/** Compose's MeasurePolicy under another name. */
typealias MeasurePolicy2 = androidx.compose.ui.layout.MeasurePolicy
