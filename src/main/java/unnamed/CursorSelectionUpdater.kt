package unnamed

import kotlin.jvm.JvmStatic

/**
 * Reports the bounding box of the cursor, in root coordinates, to an open text input session.
 */
internal object CursorSelectionUpdater {
    @JvmStatic
    fun updateCursorSelection(
        state: TextFieldValue,
        textDelegate: TextDelegate,
        textLayoutResult: TextLayoutResult3,
        layoutCoordinates: LayoutCoordinates,
        textInputSession: PlatformTextInputSession,
        hasFocus: Boolean,
        offsetMapping: IntMapping
    ) {
        // Without focus, no rectangle is reported.
        if (!hasFocus) return
        // selection.max is the later end of the selection. It is mapped to transformed offsets
        // before any layout lookup.
        val focusOffset = offsetMapping.originalToTransformed(state.selection.max)
        // At the end of the text there is no character at focusOffset, so the box of the preceding
        // character is used.
        val cursorRect = if (focusOffset < textLayoutResult.layoutInput.text.text.length) {
            textLayoutResult.getBoundingBox(focusOffset)
        } else if (focusOffset != 0) {
            textLayoutResult.getBoundingBox(focusOffset - 1)
        } else {
            // No text yet: a 1px wide box as tall as a line of default text
            val defaultSize = computeSizeForDefaultText(
                textDelegate.style,
                textDelegate.density,
                textDelegate.fontFamilyResolver
            )
            // the lower 32 bits hold the height
            Rect(0f, 0f, 1f, (defaultSize and 0xffffffffL).toInt().toFloat())
        }

        // translate offset with respect to root
        val rootTopLeft = layoutCoordinates.localToRoot(Offset(cursorRect.left, cursorRect.top))
        // Only the position moves to root coordinates. Width and height stay as in the local box.
        val rootRect = Rect(
            Offset(rootTopLeft.x, rootTopLeft.y),
            Size(cursorRect.width, cursorRect.height)
        )
        // only the currently open session may report
        if (textInputSession.textInputService.currentSession.get() == textInputSession) {
            textInputSession.platformTextInputService.notifyFocusedRect(rootRect)
        }
    }
}
