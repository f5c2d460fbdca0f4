/*
 * Writes a top or bottom edge anchor into a target: the key is this constraint's own edge name,
 * and the value is an array holding the other anchor, its edge name and both offsets.
 */
package unnamed

abstract class AnchorConstraint2(
  private val target: AnchorTarget,
  index: Int // 0 for top, 1 for bottom
) : AnchorConstraintBase {

  private fun getAnchorName(index: Int): String {
    // Indices other than 0 or 1 are logged and mapped to top rather than failing.
    return when (index) {
      0 -> "top"
      1 -> "bottom"
      else -> {
        Logger.log("CCL", "horizontalAnchorIndexToAnchorName: Unknown horizontal index")
        "top"
      }
    }
  }

  private val anchorName = getAnchorName(index)

  final override fun applyAnchor(
    anchor: AnchorSet.EdgeAnchor,
    offsetTop: Float,
    offsetBottom: Float
  ) {
    target.put(
      anchorName,
      ElementArray(CharArray(0)).apply {
        add(StringElement.from(anchor.anchor.toString()))
        add(StringElement.from(getAnchorName(anchor.index)))
        add(NumberElement(offsetTop))
        add(NumberElement(offsetBottom))
      }
    )
  }
}
