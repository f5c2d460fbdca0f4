package unnamed

import androidx.compose.ui.input.pointer.PointerInputChange

/**
 * Whether the pointer of this change was already down at the previous event, so that it has moved
 * from a press (Compose's [PointerInputChange.previousPressed]).
 */
val PointerInputChange.isHit: Boolean get() = previousPressed
