/*
 * Declares a MediaCodecBridge subtype that measures a placeable into an Int from its parent data,
 * index and layout direction, and supplies both arrangements.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.layout.Placeable

interface ArrangementProvider : MediaCodecBridge {
    fun measureItem(placeable: Placeable, parentData: RowColumnParentData?, index: Int, parentReference: LayoutDirection): Int
    fun getHorizontalArrangement(): Arrangement.Horizontal
    fun getVerticalArrangement(): Arrangement.Vertical
    override fun isEnabled(): Boolean
}
