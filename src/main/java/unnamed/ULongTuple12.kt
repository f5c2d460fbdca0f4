/*
 * Value holder for twelve unsigned longs whose equality and hash code cover all twelve fields in
 * order.
 */
package unnamed

class ULongTuple12
@OptIn(ExperimentalUnsignedTypes::class)
constructor(
  val part1: ULong,
  val part2: ULong,
  val part3: ULong,
  val part4: ULong,
  val part5: ULong,
  val part6: ULong,
  val part7: ULong,
  val part8: ULong,
  val part9: ULong,
  val part10: ULong,
  val part11: ULong,
  val part12: ULong
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // Any other type, including null, is unequal.
    if (other !is ULongTuple12) return false
    // Fields are compared in order, and the first mismatch returns false.
    if (part1 != other.part1) return false
    if (part2 != other.part2) return false
    if (part3 != other.part3) return false
    if (part4 != other.part4) return false
    if (part5 != other.part5) return false
    if (part6 != other.part6) return false
    if (part7 != other.part7) return false
    if (part8 != other.part8) return false
    if (part9 != other.part9) return false
    if (part10 != other.part10) return false
    if (part11 != other.part11) return false
    if (part12 != other.part12) return false

    return true
  }

  @OptIn(ExperimentalUnsignedTypes::class)
  override fun hashCode(): Int {
    // Each step computes result = 31 * result + next part's hash, wrapping on Int overflow. If
    // part1 and part2 are 1 and 2, the second step gives 31*1+2 = 33. Equal tuples hash the same
    // parts, so their hashes match.
    var result = part1.hashCode()
    result = 31 * result + part2.hashCode()
    result = 31 * result + part3.hashCode()
    result = 31 * result + part4.hashCode()
    result = 31 * result + part5.hashCode()
    result = 31 * result + part6.hashCode()
    result = 31 * result + part7.hashCode()
    result = 31 * result + part8.hashCode()
    result = 31 * result + part9.hashCode()
    result = 31 * result + part10.hashCode()
    result = 31 * result + part11.hashCode()
    result = 31 * result + part12.hashCode()
    return result
  }
}
