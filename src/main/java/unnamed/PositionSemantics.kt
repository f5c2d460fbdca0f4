package unnamed

import androidx.compose.ui.unit.Dp

class PositionSemantics(
  private val offsetX: Float,
  private val offsetY: Float
) : (SemanticsScope) -> Unit {

  override fun invoke(p1: SemanticsScope) {
    val items = p1.items
    // Both offsets are exposed as Dp values under the keys "x" and "y".
    items.addItem(Dp(offsetX), "x")
    items.addItem(Dp(offsetY), "y")
  }
}
