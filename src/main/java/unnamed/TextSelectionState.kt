/*
 * Holds the state that selectable text needs to map pointer positions to character offsets and
 * line bounds. A position first passes through adjustOffset, which calls clampOffset with a
 * transform built from the end-handle and layout coordinates. It then passes through
 * translateOffset before the TextLayoutResult held in stateRef is queried.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.graphics.Matrix
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextLayoutResult

internal class TextSelectionState {
    var onSelectionChange: ((Density, () -> TextLayoutResult?) -> Unit)? = null

    private val backingState: TextLayoutCache = TextLayoutCache()
    /**
     * stateRef is the same object as backingState, so reads through either one see the same
     * layout.
     */
    val stateRef: TextLayoutCache = backingState

    /**
     * neverEqualPolicy makes every assignment notify readers, even when the same coordinates
     * object is set again.
     */
    private val layoutCoordinatesState: MutableState<LayoutCoordinates?> = mutableStateOf(null, neverEqualPolicy())
    internal val startHandleState: MutableState<Any?> = mutableStateOf(null, neverEqualPolicy())
    internal val endHandleState: MutableState<LayoutCoordinates?> = mutableStateOf(null, neverEqualPolicy())
    internal val textLayoutState: MutableState<ScalarValue> = mutableStateOf(ScalarValue(0))

    private val handleProvider: ValueHolder = ValueHolder()

    val layoutCoordinates: LayoutCoordinates?
        get() = layoutCoordinatesState.value

    /**
     * Uses Matrix.Empty when there are no layout coordinates or isSrgb is false. If isSrgb holds
     * but endHandleState is null, the null result also falls back to Matrix.Empty through the
     * elvis.
     */
    fun adjustOffset(position: Long): Long {
        val sourceCoords = layoutCoordinates
        val targetTransform = sourceCoords?.let { coords ->
            if (coords.isSrgb()) {
                endHandleState.value?.createTransform(coords, includeProperties = true)
            } else {
                Matrix.Empty
            }
        } ?: Matrix.Empty
        return clampOffset(position, targetTransform)
    }

    fun getTextLayout(): TextLayoutResult? = stateRef.value

    /**
     * isAdjustedCoordinates decides whether rawPosition goes through adjustOffset first. It always
     * goes through translateOffset, and -1 means no layout is available.
     */
    fun getOffsetForPosition(isAdjustedCoordinates: Boolean, rawPosition: Long): Int {
        val layout = getTextLayout() ?: return -1
        val adjustedOffset = translateOffset(
            if (isAdjustedCoordinates) adjustOffset(rawPosition) else rawPosition
        )
        return layout.paragraphs.offsetAt(adjustedOffset)
    }

    /**
     * Returns false without a layout. Otherwise the position always goes through adjustOffset, and
     * it counts as inside only when its x lies within the left and right edges, inclusive, of the
     * line found at its y.
     */
    fun isPositionInText(rawPosition: Long): Boolean {
        val layout = getTextLayout() ?: return false
        val adjustedPosition = adjustOffset(rawPosition)
        val adjustedOffset = translateOffset(adjustedPosition)
        val lineNumber = layout.paragraphs.lineAt(offsetY(adjustedOffset))
        return offsetX(adjustedOffset) >= layout.lineLeft(lineNumber)
                && offsetX(adjustedOffset) <= layout.lineRight(lineNumber)
    }
}
