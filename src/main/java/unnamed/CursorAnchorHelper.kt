/*
 * Feeds CursorAnchorInfo the boxes of the text lines inside a visible rectangle: its top and
 * bottom edges are mapped to line indices, and each line in that range goes to
 * CharacterBoundsAdder with left and right from the layout result and top and bottom from its
 * paragraphs.
 */
package unnamed

import android.view.inputmethod.CursorAnchorInfo

object CursorAnchorHelper {
    /**
     * Adds the bounds of every line between the top and the bottom of [visibleBounds] to [builder].
     */
    @JvmStatic
    fun appendCharacterBounds(
        builder: CursorAnchorInfo.Builder,
        textLayoutResult: TextLayoutInfo,
        visibleBounds: Rect2,
    ): CursorAnchorInfo.Builder {
        if (!visibleBounds.isEmpty()) {
            var lineIndex = textLayoutResult.paragraphs.getLineForVerticalPosition(visibleBounds.top)
            val layout = textLayoutResult.paragraphs
            val lastLine = layout.getLineForVerticalPosition(visibleBounds.bottom)
            if (lineIndex <= lastLine) {
                while (true) {
                    CharacterBoundsAdder.addVisibleLineBounds(
                        builder,
                        textLayoutResult.getLineLeft(lineIndex),
                        layout.getLineTop(lineIndex),
                        textLayoutResult.getLineRight(lineIndex),
                        layout.getLineBottom(lineIndex)
                    )
                    if (lineIndex == lastLine) {
                        return builder
                    }
                    lineIndex++
                }
            }
        }
        return builder
    }
}
