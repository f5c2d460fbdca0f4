package unnamed

/** The pass of pointer event dispatch (Initial, Main, Final). */
typealias PointerPass = androidx.compose.ui.input.pointer.PointerEventPass
