package unnamed

import android.content.Context
import android.view.MotionEvent
import androidx.compose.ui.geometry.Offset
import java.io.File

fun areEqualInt(left: Int, right: Int): Boolean = left == right

fun getNoBackupDir(context: Context): File = context.noBackupFilesDir

/**
 * Mutates the native event in place and reverts it after the callback, so a kept reference sees
 * the restored values.
 */
fun HitResult.withOffsetPointerEvent(offset: Offset, withNativeEvent: (MotionEvent) -> Unit, cancel: Boolean) {
    // Throws IllegalArgumentException when the hit has no MotionEvent.
    val nativeEvent = pointerHitState?.motionEvent
        ?: throw IllegalArgumentException("The PointerEvent receiver cannot have a null MotionEvent.")
    val oldAction = nativeEvent.action
    // If we have to cancel the event, we have to set the action to MotionEvent.ACTION_CANCEL.
    if (cancel) {
        nativeEvent.action = MotionEvent.ACTION_CANCEL
    }
    // Example: offset (10, 5) moves a touch at (30, 20) to (20, 15) for the callback.
    nativeEvent.offsetLocation(-offset.x, -offset.y)
    withNativeEvent.invoke(nativeEvent)
    // Undo the offset and restore the original action.
    nativeEvent.offsetLocation(offset.x, offset.y)
    nativeEvent.action = oldAction
}
