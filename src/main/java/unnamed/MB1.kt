package unnamed

/** Lost name of Compose's IntrinsicMeasureScope (the receiver of a MeasurePolicy's intrinsic size queries). */
typealias MB1 = androidx.compose.ui.layout.IntrinsicMeasureScope
