/*
 * Sealed interface for text layout queries: line count, per-line top, bottom, width and start,
 * offset and line lookup, style and layout info. Its implementations must be in this module and
 * package.
 */
package unnamed

sealed interface TextLayoutHandle {
  fun getLineCount(): Int

  fun applyStyle(itemIndexResolver: ItemIndexResolver)

  fun getParagraphInfo(): PlacementCoordinates

  fun getOffsetFor(selection: Selection2, inclusive: Boolean): Long

  fun getLayoutInfo(): AnnotatedText

  fun getLineFor(offset: Int): Rect2

  fun getLineTop(lineIndex: Int): Float

  fun getWidth(): Long

  fun getStyle(): Selection2

  fun getLineStart(lineIndex: Int): Long

  fun getLineWidth(lineIndex: Int): Float

  fun getLineBottom(lineIndex: Int): Float
}
