package unnamed

/** One pointer's change in a pointer event. */
typealias PointerChange = androidx.compose.ui.input.pointer.PointerInputChange
