package unnamed

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.changedToDownIgnoreConsumed
import androidx.compose.ui.input.pointer.changedToUp
import androidx.compose.ui.input.pointer.changedToUpIgnoreConsumed
import androidx.compose.ui.input.pointer.isOutOfBounds
import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.ui.input.pointer.positionChangeIgnoreConsumed
import androidx.compose.ui.unit.IntSize

/** Compose's PointerInputChange checks (PointerEvent.kt) in the static form the gesture code calls. */
object FrameFlags {
    /** The pointer went down (a new gesture starts, so velocity tracking restarts). */
    @JvmStatic
    fun isReset(change: PointerInputChange): Boolean = change.changedToDownIgnoreConsumed()

    /** The pointer went up, consumed or not (its last position adds no velocity sample). */
    @JvmStatic
    fun isStale(change: PointerInputChange): Boolean = change.changedToUpIgnoreConsumed()

    /** The pointer went up and the change is not consumed. */
    @JvmStatic
    fun isReleased(change: PointerInputChange): Boolean = change.changedToUp()

    /** The position change; zero when consumed unless [ignoreConsumed]. */
    @JvmStatic
    fun positionChange(change: PointerInputChange, ignoreConsumed: Boolean): androidx.compose.ui.geometry.Offset =
        if (ignoreConsumed) change.positionChangeIgnoreConsumed() else change.positionChange()

    /** The pointer lies outside [size] grown by [extendedTouchPadding]. */
    @JvmStatic
    fun isOutside(change: PointerInputChange, size: IntSize, extendedTouchPadding: Size): Boolean =
        change.isOutOfBounds(size, extendedTouchPadding)
}
