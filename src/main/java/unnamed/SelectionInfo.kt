/*
 * Holds one selectable text's offsets and layout, turning an offset into a selection anchor and
 * classifying the selection's direction.
 */
package unnamed

class SelectionInfo(
  val id: Long,
  val rangeStart: Int,
  val start: Int,
  val end: Int,
  val prevOffset: Int,
  val text: TextLayoutInfo,
) {
  fun positionAt(offset: Int): Selection.AnchorInfo = Selection.AnchorInfo(
    text.resolveCursorRect(offset),
    offset,
    id,
  )

  /**
   * For example, start 7 and end 3 give CROSSED, and equal offsets give COLLAPSED.
   */
  fun getCrossState(): CrossState = when {
    start < end -> CrossState.NOT_CROSSED
    start > end -> CrossState.CROSSED
    else -> CrossState.COLLAPSED
  }

  override fun toString(): String {
    return "SelectionInfo(id=$id, range=(${start}-${
      text.resolveCursorRect(start)
    },${end}-${text.resolveCursorRect(end)}), prevOffset=$prevOffset)"
  }
}
