/*
 * A draw callback for a selection handle. It first calls dismiss on the scope and draws nothing
 * while progress is 0. Otherwise it maps the selection start back through offsetMapping and takes
 * that offset's bounding box from the layout. It then draws a handle of SelectionHandleWidth
 * anchored at the box's top, from the top down to the box's bottom, with its x kept inside the
 * scope.
 */
package unnamed

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Offset
import kotlin.ranges.coerceAtLeast
import kotlin.ranges.coerceAtMost

internal class SelectionHandleDrawer(
    private val progressHolder: ProgressHolder,
    private val offsetMapping: IntMapping,
    private val selection: EditState,
    private val layoutHolder: LayoutOffsetMapper,
    private val colors: ShaderBrush
) : (Dismissible) -> Unit {

    override fun invoke(scope: Dismissible) {
        scope.dismiss()

        val progress = progressHolder.progress
        if (progress == 0f)
            return

        // The selection start sits in the upper 32 bits of the packed range.
        val offset = offsetMapping
            .mapBack((selection.selectionRange shr 32).toInt())

        // Without a layout result, a zero rectangle is used, so the anchor sits at x = half, y =
        // 0.
        val bounds = layoutHolder.layoutResult
            ?.value
            ?.getBoundingBox(offset)
            ?: Rect(0f, 0f, 0f, 0f)

        val touchSize = scope.toPx(SelectionHandleWidth)
        val half = touchSize / 2

        // The clamp keeps the whole handle inside the scope. With a width of 400 and a touchSize
        // of 24 (half 12), left 395 gives 407, capped to 388; left 0 gives 12, which stays 12.
        val anchor = Offset(
            x = (bounds.left + half)
                .coerceAtMost(scope.size.width - half)
                .coerceAtLeast(half),
            y = bounds.top
        )

        SelectionHandleDefaults.drawHandle(
            scope = scope,
            brush = colors,
            anchor = anchor,
            direction = Offset(anchor.x, bounds.bottom),
            width = touchSize,
            progress = progress
        )
    }
}
