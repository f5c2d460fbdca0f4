/*
 * Contract for measuring a layout's width and height from a MeasureScope, with or without a layout
 * direction.
 */
package unnamed

import androidx.compose.ui.unit.LayoutDirection

interface SizeMeasurePolicy {
  fun measureWidth(scope: MeasureScope, layoutDirection: LayoutDirection): Int

  fun measureHeight(scope: MeasureScope, layoutDirection: LayoutDirection): Int

  fun intrinsicWidth(scope: MeasureScope): Int
  fun intrinsicHeight(scope: MeasureScope): Int
}
