package unnamed

/** Compose's IntrinsicMeasurable, a child that can report its intrinsic sizes. */
typealias IntrinsicMeasurableItem = androidx.compose.ui.layout.IntrinsicMeasurable
