/*
 * Draw callback that paints at most one highlight behind a text field's text and then hands the
 * canvas to ShapeRenderer. It uses the first range that is not collapsed: the state's startOffset
 * range in the selection colour, otherwise its dragOffset range in the text colour at a fifth of
 * its alpha, otherwise the handles' selection in the selection colour.
 */
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

class SelectionDrawer(
    private val state: TextFieldController,
    private val handles: EditState,
    private val density: IntMapping
) : (DrawScope) -> Unit {

    override fun invoke(scope: DrawScope) {
        // Without a layout result the method returns at once, so not even ShapeRenderer draws.
        val layoutResult = state.layoutResult ?: return
        val canvas = scope.drawContext.canvas
        val selection = state.startOffset.value
        val cursor = state.dragOffset.value
        val selectionColor = state.lastTouchTime
        val paint = state.dispatcher
        val textLayout = layoutResult.layoutResult

        if (!selection.collapsed) {
            paint.color = selectionColor
            // Offsets are mapped back before the path is built, so a mapped range such as 3..3
            // draws nothing even though the original range was not collapsed.
            val start = density.mapBack(selection.start)
            val end = density.mapBack(selection.end)
            if (start != end) {
                val path = textLayout.getPathForRange(start, end)
                canvas.drawPath(path, paint)
            }
        } else if (!cursor.collapsed) {
            // Text colour (black when unspecified) at a fifth of its alpha
            val styleColor = textLayout.layoutInput.style.color
            val textColor = if (styleColor != Color.Unspecified) styleColor else Color.Black
            paint.color = textColor.copy(alpha = textColor.alpha * 0.2f)
            val start = density.mapBack(cursor.start)
            val end = density.mapBack(cursor.end)
            if (start != end) {
                val path = textLayout.getPathForRange(start, end)
                canvas.drawPath(path, paint)
            }
        } else if (!handles.selection.collapsed) {
            paint.color = selectionColor
            val start = density.mapBack(handles.selection.start)
            val end = density.mapBack(handles.selection.end)
            if (start != end) {
                val path = textLayout.getPathForRange(start, end)
                canvas.drawPath(path, paint)
            }
        }
        // Runs after any highlight, so whatever it draws lands on top of it.
        ShapeRenderer.draw(canvas, textLayout)
    }
}
