/*
 * Mutable counter whose equality and hash code come from count alone.
 */
package unnamed

data class DeltaCounter(var count: Int = 0) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is DeltaCounter) return false

    return count == other.count
  }

  override fun hashCode(): Int {
    return count
  }
}
