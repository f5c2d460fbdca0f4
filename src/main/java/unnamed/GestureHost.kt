package unnamed

/** Compose's pointer input scope, in which a gesture handler awaits each gesture ([awaitEachGestureScope]). */
typealias GestureHost = androidx.compose.ui.input.pointer.PointerInputScope
