/*
 * Renders the content in a Box with layout id "Container" that draws an indicator behind itself
 * from the dimension value and draw state, passing its minimum constraints on to the content.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.layout.layoutId

class ContainerContentLambda(
    val `valueState`: MutableState2<DimensionValue>,
    val `drawState`: Modifier2,
    val `content`: (@Composable () -> Unit)
) {
  @Composable
  public operator fun invoke() {
    // A getter for the value is passed rather than its current value.
    val modifier: Modifier = Modifier.layoutId("Container").drawBehind(IndicatorDrawLambda(valueState::value,
        drawState))
    Box(modifier, contentAlignment = Alignment.TopStart, propagateMinConstraints = true) {
      content()
    }
  }
}
