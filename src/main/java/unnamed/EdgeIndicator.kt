package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Renders content centered in a box whose background shape is chosen from the
 * arrow orientation of [state]; the box is padded on the top or bottom when the
 * arrow points that way.
 *
 * @param modifier The modifier to be applied to the indicator cell.
 * @param state The arrow orientation, the offset passed to the background shape,
 *   and the background color of the cell.
 */
@Composable
fun EdgeIndicator(
  modifier: Modifier = Modifier,
  state: ArrowPosition,
  content: @Composable () -> Unit
) {
  val arrowOrientation = state.arrowOrientation
  val startOffset = state.startOffset
  // The shape is chosen by ordinal, not by name: entries 0, 2 and 3 get their own shapes and every
  // other entry, including 1, gets the default. Reordering ArrowOrientation changes the result.
  val shape = when (arrowOrientation.ordinal) {
    0 -> FirstOrientationShape(startOffset)
    2 -> ThirdOrientationShape(startOffset)
    3 -> FourthOrientationShape(startOffset)
    else -> DefaultOrientationShape(startOffset)
  }

  // The background comes before the padding, so the shape also covers the padded area. Only TOP
  // and BOTTOM add arrowExtent(startOffset) on that side.
  Box(
    modifier = modifier
      .background(state.backgroundColor, shape)
      .padding(top = if (arrowOrientation == ArrowOrientation.TOP) arrowExtent(startOffset) else 0.dp)
      .padding(bottom = if (arrowOrientation == ArrowOrientation.BOTTOM) arrowExtent(startOffset) else 0.dp),
    contentAlignment = Alignment.Center
  ) {
    content()
  }
}
