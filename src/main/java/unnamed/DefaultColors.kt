/*
 * Holds one shared SelectionColors built from a fixed ARGB value, with the same color at 0.4 alpha
 * as its second color. It is exposed directly, through a provider singleton and through a lazy
 * holder.
 */
package unnamed

import androidx.compose.ui.graphics.Color

internal object DefaultColors {
  val defaultColorsLazy = SelectionExpander.lazyHolder(DefaultColorsProvider.instance)

  val defaultColors: SelectionColors

  init {
    val color = Color(ColorConverter.fromArgb(0xFF4286F4).toULong())
    defaultColors = SelectionColors(
      color,
      Color2.withAlpha(0.4f, color),
    )
  }

  class DefaultColorsProvider : () -> SelectionColors {

    override fun invoke(): SelectionColors {
      return defaultColors
    }

    companion object {
      val instance = DefaultColorsProvider()
    }
  }
}
