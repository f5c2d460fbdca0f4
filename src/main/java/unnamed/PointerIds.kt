package unnamed

import androidx.compose.ui.input.pointer.PointerId

/** Compares pointer ids, as the press tracking loops match a change to the first press. */
object PointerIds {
    fun areEqual(first: PointerId, second: PointerId): Boolean = first == second
}
