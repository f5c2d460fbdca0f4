/*
 * Shows the text, empty when null, in the small body style, colored via the theme's title value.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
internal fun AnimatedTextContent3(text: String?, modifier: Modifier) {
  val t = text ?: ""
  TextComposable.Text(t, modifier, KgValueReaders.textColor(LocalTheme.title.current), style = LocalTypography.colorsLocalKey.current.bodySmall)
}
