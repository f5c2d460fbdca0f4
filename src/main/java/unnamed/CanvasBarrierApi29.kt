package unnamed

import android.graphics.Canvas
import androidx.annotation.RequiresApi

/** Reordering barriers through the public Canvas API of Android 10 (enableZ / disableZ). */
@RequiresApi(29)
object CanvasBarrierApi29 {
    @JvmStatic
    fun setReorderingBarrier(canvas: Canvas?, barrier: Boolean) {
        if (canvas == null) return
        if (barrier) canvas.enableZ() else canvas.disableZ()
    }
}
