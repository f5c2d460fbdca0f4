package unnamed

import android.content.res.Resources
import android.util.TypedValue
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

/** Compose's PaddingValues read through the four bounds (start/end by direction, then top, bottom), in dp. */
interface DimensionProvider : PaddingValues {
    /**
     * Height bounds depend on layout direction; width bounds take none.
     */
    fun measureMinHeight(measure: LayoutDirection): Float
    fun measureMaxHeight(measure: LayoutDirection): Float
    fun getMinWidth(): Float
    fun getMaxWidth(): Float;

    override fun calculateLeftPadding(layoutDirection: LayoutDirection): Dp = measureMinHeight(layoutDirection).dp
    override fun calculateTopPadding(): Dp = getMinWidth().dp
    override fun calculateRightPadding(layoutDirection: LayoutDirection): Dp = measureMaxHeight(layoutDirection).dp
    override fun calculateBottomPadding(): Dp = getMaxWidth().dp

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
