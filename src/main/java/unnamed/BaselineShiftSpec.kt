package unnamed

/** Compose text's BaselineShift (a multiplier of the font's ascent), as the span style copies hold it. */
typealias BaselineShiftSpec = androidx.compose.ui.text.style.BaselineShift
