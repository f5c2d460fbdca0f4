package unnamed

/** Lost name of Compose's geometry Rect (left, top, right, bottom). */
typealias ph3 = androidx.compose.ui.geometry.Rect
