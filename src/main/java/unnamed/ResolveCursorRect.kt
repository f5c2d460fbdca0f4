package unnamed

import androidx.compose.ui.text.style.ResolvedTextDirection

/** The text direction at [offset] ([resolveCursorRect] of TextSelectionKt), on the layout as receiver, as SelectionInfo calls it. */
fun TextLayoutInfo.resolveCursorRect(offset: Int): ResolvedTextDirection = resolveCursorRect(this, offset)
