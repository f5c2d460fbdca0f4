/*
 * Sets a single rectangle, converted to a RectF, as both the editor bounds and the handwriting
 * bounds in the builder's editor bounds info.
 */
package unnamed

import android.view.inputmethod.CursorAnchorInfo

fun CursorAnchorInfo.Builder.setEditorAndHandwritingBounds(
    bounds: Rect2,
): CursorAnchorInfo.Builder = setEditorBoundsInfo(
    CursorAnchorInfoApi.newBuilder().setEditorBounds(RectConversions.toRectF(bounds)).setHandwritingBounds(
        RectConversions.toRectF(bounds),
    ).build()
)
