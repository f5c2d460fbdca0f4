package unnamed

import android.content.res.Resources
import android.util.TypedValue
import androidx.compose.ui.unit.LayoutDirection

interface DimensionProvider {
    /**
     * Height bounds depend on layout direction; width bounds take none.
     */
    fun measureMinHeight(measure: LayoutDirection): Float
    fun measureMaxHeight(measure: LayoutDirection): Float
    fun getMinWidth(): Float
    fun getMaxWidth(): Float;

    companion object {
        /** [dp] density-independent pixels in screen pixels, at the system display's density. */
        @JvmStatic
        fun toInt(dp: Int): Float = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp.toFloat(),
            Resources.getSystem().displayMetrics,
        )
    }
}
