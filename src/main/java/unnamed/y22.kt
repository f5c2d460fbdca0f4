package unnamed

/** Lost name of Compose's MeasurePolicy. */
typealias y22 = androidx.compose.ui.layout.MeasurePolicy
