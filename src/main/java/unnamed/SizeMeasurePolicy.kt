package unnamed

import androidx.compose.ui.layout.Placeable

/**
 * Width and height are derived from the placeable separately, and intrinsic sizes need no
 * placeable.
 */
internal interface SizeMeasurePolicy {
  fun MeasureScope.measureWidth(placeable: Placeable): Int

  fun MeasureScope.measureHeight(placeable: Placeable): Int

  fun MeasureScope.intrinsicWidth(): Int
  fun MeasureScope.intrinsicHeight(): Int
}
