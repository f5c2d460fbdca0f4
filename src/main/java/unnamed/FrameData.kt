package unnamed

/** Compose's PointerInputChange: one pointer's change within a pointer event frame. */
typealias FrameData = androidx.compose.ui.input.pointer.PointerInputChange
