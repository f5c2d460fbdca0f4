package unnamed

import androidx.compose.ui.unit.LayoutDirection

interface DimensionProvider {
    /**
     * Height bounds depend on layout direction; width bounds take none.
     */
    fun measureMinHeight(measure: LayoutDirection): Float
    fun measureMaxHeight(measure: LayoutDirection): Float
    fun getMinWidth(): Float
    fun getMaxWidth(): Float;
}
