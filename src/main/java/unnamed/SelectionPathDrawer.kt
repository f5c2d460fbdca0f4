/*
 * Adds one paragraph's part of a selection to a shared path. The offsets become paragraph-local,
 * and the layout's selection path is shifted by the top padding and the paragraph's top before it
 * is appended.
 */
package unnamed

import android.graphics.Path

internal class SelectionPathDrawer(
  val drawer: Path2,
  val start: Int,
  val end: Int,
) : (ParagraphInfo) -> Unit {

  override fun invoke(bundle: ParagraphInfo) {
    val paragraph = bundle.paragraph
    val paraStart = bundle.toLocalIndex(start)
    val paraEnd = bundle.toLocalIndex(end)
    val paragraphText = paragraph.text
    // The check requires 0 ≤ local start ≤ local end ≤ text length; for example, a local end of 12
    // on a 10-character paragraph throws.
    if (paraStart !in 0..paraEnd || paraEnd > paragraphText.length) {
      throw IllegalArgumentException("start($paraStart) or end($paraEnd) is out of range [0.." + paragraphText.length + "], or start > end!")
    }
    val selectionPath = Path()
    val intrinsics = paragraph.layout
    intrinsics.layout.getSelectionPath(paraStart, paraEnd, selectionPath)
    val padding = intrinsics.topPadding
    if (padding != 0 && !selectionPath.isEmpty) {
      selectionPath.offset(0.0f, padding.toFloat())
    }
    val xb = Path2(selectionPath)
    xb.translate(MathUtils2.packFloats(0.0f, bundle.top))
    drawer.addPath(xb, 0L)
  }
}
