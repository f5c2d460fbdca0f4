package unnamed

import kotlin.Unit
import androidx.compose.ui.layout.LayoutCoordinates

class SizePairCallback(
  val widthState: PageIndexer,
  val heightState: PageIndexer,
) : (LayoutCoordinates) -> Unit {
  /**
   * Splits the packed `id`: low 32 bits, then high 32 bits.
   */
  override fun invoke(coordinates: LayoutCoordinates) {
    val width = coordinates.size.height
    widthState.page = width

    val height = coordinates.size.width
    heightState.page = height
  }
}
