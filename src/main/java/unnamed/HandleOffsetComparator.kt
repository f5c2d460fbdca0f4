/*
 * Orders two text layouts top to bottom, then left to right, using the offset that
 * layoutCoordinates.connect gives for each layout's coordinates; a layout without coordinates
 * counts as offset zero.
 */
package unnamed

import androidx.compose.ui.layout.LayoutCoordinates
import kotlin.comparisons.compareValues

// Compares two selectables by their offset relative to the given coordinates.
class HandleOffsetComparator(val layoutCoordinates: LayoutCoordinates) :
  (TextLayout2, TextLayout2) -> Int {

  override fun invoke(
    first: TextLayout2,
    second: TextLayout2,
  ): Int {
    val firstCoordinates = first.layoutCoordinates
    val secondCoordinates = second.layoutCoordinates

    val offset1 =
      if (firstCoordinates != null) {
        layoutCoordinates.connect(firstCoordinates, 0L)
      } else {
        0L
      }

    val offset2 =
      if (secondCoordinates != null) {
        layoutCoordinates.connect(secondCoordinates, 0L)
      } else {
        0L
      }

    // Y values must be exactly equal for x to decide. For example, offsets (x=50, y=10) and (x=20,
    // y=10) tie on y, so the second sorts first, while any difference in y wins regardless of x.
    return if (Offset2.getY(offset1) == Offset2.getY(offset2)) {
      compareValues(Offset2.getX(offset1), Offset2.getX(offset2))
    } else {
      compareValues(Offset2.getY(offset1), Offset2.getY(offset2))
    }
  }
}
