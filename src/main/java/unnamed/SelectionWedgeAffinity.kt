package unnamed

/**
 * The affinity of the start and end of a selection; both use the same [Affinity].
 */
class SelectionWedgeAffinity(val startAffinity: Affinity) {
  /**
   * Always the same instance as startAffinity, so both sides match.
   */
  val endAffinity: Affinity = startAffinity

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SelectionWedgeAffinity) return false

    // Affinities are compared by identity, not by equals.
    if (startAffinity !== other.startAffinity) return false
    if (endAffinity !== other.endAffinity) return false

    return true
  }

  override fun hashCode(): Int {
    var result = startAffinity.hashCode()
    result = 31 * result + endAffinity.hashCode()
    return result
  }

  override fun toString(): String {
    return "SelectionWedgeAffinity(startAffinity=$startAffinity, endAffinity=$endAffinity)"
  }
}
