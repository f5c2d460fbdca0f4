package unnamed

/** Compose's pointer icon shown while the pointer hovers (PointerHoverIconUtils, CacheSizes). */
typealias Hover = androidx.compose.ui.input.pointer.PointerIcon

/** The pointer icon of an android.view.PointerIcon type (1000 default, 1002 hand, 1007 crosshair, 1008 text). */
fun Hover(type: Int): Hover = androidx.compose.ui.input.pointer.PointerIcon(type)
