/*
 * Builds selection colors for a button from the current color palette. The palette's default
 * colors are created once and cached on the palette, then the four given colors are laid over them
 * with copy.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

@Composable
fun getButtonColors(
  backgroundColor: Color,
  contentColor: Color,
  borderColor: Color = Color.Unspecified,
  disabledColor: Color = Color.Unspecified,
): SelectionColors = with(LocalColorPalette.current) {
  // The default colors are built once per palette and cached on it.
  val defaults = button ?: run {
    SelectionTokens.size
    SelectionColors(
      fromToken(ColorToken.Primary),
      fromToken(ColorToken.OnSurfaceVariant),
      fromToken(ColorToken.OnSurface).copy(alpha = 0.38f),
      fromToken(ColorToken.OnSurface).copy(alpha = 0.38f)
    ).also { button = it }
  }
  // Each argument goes to copy by position, so the cached defaults only serve as the base the copy
  // starts from. Unspecified colors are passed through unchanged.
  defaults.copy(backgroundColor, contentColor, borderColor, disabledColor)
}
