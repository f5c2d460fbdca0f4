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
    val width = coordinates.id.toInt()
    widthState.setPage(width)

    val height = coordinates.id.shr(32).toInt()
    heightState.setPage(height)
  }
}
