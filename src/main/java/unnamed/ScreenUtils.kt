package unnamed

import android.content.Context
import android.util.TypedValue

object ScreenUtils {
    /** [dp] in pixels on the context's display. */
    @JvmStatic
    fun dpToPx(context: Context, dp: Int): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics)
}
