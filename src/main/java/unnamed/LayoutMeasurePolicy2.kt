/*
 * Declares a measuring contract whose measurables arrive as lists of lists, pairing one measure
 * call with four intrinsic size queries that each take an extra Int.
 */
package unnamed

import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope

internal interface LayoutMeasurePolicy2 {
    fun minIntrinsicWidth(px: IntrinsicMeasureScope, list: List<List<IntrinsicMeasurable>>, i: Int): Int

    /**
     * Constraints come in as a raw Long, so implementations unpack them before measuring.
     */
    fun measure(measureScope: MeasureScope, list: List<List<Measurable>>, constraints: Long): MeasureResult

    fun maxIntrinsicWidth(px: IntrinsicMeasureScope, list: List<List<IntrinsicMeasurable>>, i: Int): Int

    fun minIntrinsicHeight(px: IntrinsicMeasureScope, list: List<List<IntrinsicMeasurable>>, i: Int): Int

    fun maxIntrinsicHeight(px: IntrinsicMeasureScope, list: List<List<IntrinsicMeasurable>>, i: Int): Int
}
