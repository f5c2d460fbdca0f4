package unnamed

/** Compose text's BaselineShift, built from its multiplier (the span style merge's interpolated shift). */
typealias BaselineShiftValue = androidx.compose.ui.text.style.BaselineShift
