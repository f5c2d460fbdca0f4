package unnamed

import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.unit.Dp

class PositionSemantics(
  private val offsetX: Float,
  private val offsetY: Float
) : (InspectorInfo) -> Unit {

  override fun invoke(p1: InspectorInfo) {
    val items = p1.properties
    // Both offsets are exposed as Dp values under the keys "x" and "y".
    items.set("x", Dp(offsetX))
    items.set("y", Dp(offsetY))
  }
}
