/*
 * Holds up to four optional TextSpanStyle slots with value equality across all four; hashCode
 * folds them with multiplier 31, counting a null slot as 0, so equal quads hash alike.
 */
package unnamed

class SlotQuad constructor(
  val first: TextSpanStyle? = null,
  val second: TextSpanStyle? = null,
  val third: TextSpanStyle? = null,
  val fourth: TextSpanStyle? = null,
) {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SlotQuad) return false

    if (first != other.first) return false
    if (second != other.second) return false
    if (third != other.third) return false
    if (fourth != other.fourth) return false

    return true
  }

  override fun hashCode(): Int {
    var result = first?.hashCode() ?: 0
    result = 31 * result + (second?.hashCode() ?: 0)
    result = 31 * result + (third?.hashCode() ?: 0)
    result = 31 * result + (fourth?.hashCode() ?: 0)
    return result
  }
}
