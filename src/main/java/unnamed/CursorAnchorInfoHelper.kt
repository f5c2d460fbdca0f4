/*
 * Adds character bounds to a CursorAnchorInfo builder, one entry per text line that a rectangle
 * touches, and returns the same builder.
 */
package unnamed

import android.view.inputmethod.CursorAnchorInfo

object CursorAnchorInfoHelper {
    @JvmStatic
    fun addCharacterBounds(
        builder: CursorAnchorInfo.Builder,
        textLayout: TextLayoutInfo,
        bounds: Rect2
    ): CursorAnchorInfo.Builder {
        if (bounds.isEmpty) return builder
        val topLine = textLayout.layout.lineIndexFor(bounds.top)
        val layout = textLayout.layout
        val bottomLine = layout.lineIndexFor(bounds.bottom)
        // Each line from the one holding bounds.top through the one holding bounds.bottom,
        // inclusive, gets its left and right bounds with the line's top and bottom; when both
        // edges fall on one line, one entry is added.
        for (line in topLine..bottomLine) {
            CharacterBoundsAdder.add(
                builder,
                textLayout.getLeftBound(line),
                layout.getLineTop(line),
                textLayout.getRightBound(line),
                layout.getLineBottom(line)
            )
        }
        return builder
    }
}
