package unnamed

import android.graphics.RectF
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.toAndroidRectF

/** Lost name of Compose's RectHelper_androidKt: a Compose Rect as an android RectF. */
object ed {
    @JvmStatic
    fun d(rect: Rect): RectF = rect.toAndroidRectF()
}
