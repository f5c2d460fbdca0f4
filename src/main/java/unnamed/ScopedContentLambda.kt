/*
 * Measure lambda for a layout: it measures the child with the incoming constraints unchanged and
 * reports the child's own width and height, so the layout takes no extra space. Placement is left
 * to OffsetLayerLambda, which gets the content, the enabled flag and the placeable.
 */
package unnamed

import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult

import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

class ScopedContentLambda(
    val content: PageIndexer,
    val enabled: Boolean
) : Lambda<MeasureResult>(3), Function3<MeasureScope, Measurable, Constraints, MeasureResult> {
    override fun invoke(p1: MeasureScope, p2: Measurable, p3: Constraints): MeasureResult {
        val placeable = p2.measure(p3)
        return p1.layout(
            width = placeable.width,
            height = placeable.height,
            placementBlock = OffsetLayerLambda(
                offsetState = content,
                enlarge = enabled,
                layer = placeable
            )
        )
    }
}
