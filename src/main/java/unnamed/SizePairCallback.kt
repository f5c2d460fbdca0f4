/*
 * Layout callback that writes the measured width and height, in pixels, into two separate page
 * holders each time it runs.
 */
package unnamed

import kotlin.Unit
import androidx.compose.ui.layout.LayoutCoordinates

class SizePairCallback(
  val widthState: PageIndexer,
  val heightState: PageIndexer,
) : (LayoutCoordinates) -> Unit {
  /**
   * Stores the measured width, then the measured height.
   */
  override fun invoke(coordinates: LayoutCoordinates) {
    val width = coordinates.size.width
    widthState.page = width

    val height = coordinates.size.height
    heightState.page = height
  }
}
