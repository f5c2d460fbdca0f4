package unnamed

import androidx.compose.ui.input.pointer.PointerInputChange

/** Whether the pointer of this change is down now (Compose's [PointerInputChange.pressed]). */
val PointerInputChange.isDown: Boolean get() = pressed
