package unnamed

/** Compose's TextLayoutResult: a text's layout input, its laid-out paragraphs and its size. */
typealias TextLayoutInfo = androidx.compose.ui.text.TextLayoutResult

/** The laid-out paragraphs of a text layout (compose's multiParagraph), as the selection and cursor code reads them. */
val androidx.compose.ui.text.TextLayoutResult.paragraphs: androidx.compose.ui.text.MultiParagraph get() = multiParagraph

/** The layout's size packed as compose packs an IntSize: width in the upper 32 bits, height in the lower (DpStateUpdater, TextSelectionLayout). */
val androidx.compose.ui.text.TextLayoutResult.packedSize: Long
    get() = (size.width.toLong() shl 32) or (size.height.toLong() and 0xffffffffL)
