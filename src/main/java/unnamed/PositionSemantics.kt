package unnamed

class PositionSemantics(
  private val offsetX: Float,
  private val offsetY: Float
) : (SemanticsScope) -> Unit {

  override fun invoke(p1: SemanticsScope) {
    val items = p1.items
    // Both offsets are exposed as Dp2 values under the keys "x" and "y".
    items.addItem(Dp2(offsetX), "x")
    items.addItem(Dp2(offsetY), "y")
  }
}
