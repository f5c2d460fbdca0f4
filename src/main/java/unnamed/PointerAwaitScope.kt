package unnamed

/** The scope in which a pointer input handler awaits pointer events. */
typealias PointerAwaitScope = androidx.compose.ui.input.pointer.AwaitPointerEventScope
