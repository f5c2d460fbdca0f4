/*
 * Four Dp insets with value equality: two instances are equal when start, top, end and bottom all
 * match.
 */
package unnamed

import androidx.compose.ui.unit.Dp

public class DpPadding(
  public val start: Dp,
  public val top: Dp,
  public val end: Dp,
  public val bottom: Dp,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is DpPadding) {
      return false
    }
    if (start != other.start) {
      return false
    }
    if (top != other.top) {
      return false
    }
    if (end != other.end) {
      return false
    }
    return bottom == other.bottom
  }

  /**
   * Folds fields in equals order with factor 31, so equal paddings hash alike.
   */
  override fun hashCode(): Int {
    var result = start.hashCode()
    result = result * 31 + top.hashCode()
    result = result * 31 + end.hashCode()
    return result * 31 + bottom.hashCode()
  }
}
