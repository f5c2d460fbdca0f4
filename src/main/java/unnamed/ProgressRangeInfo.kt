package unnamed

/** Compose's semantics progress range (current value, range, steps; Indeterminate) under the name its setters use. */
typealias ProgressRangeInfo = androidx.compose.ui.semantics.ProgressBarRangeInfo
