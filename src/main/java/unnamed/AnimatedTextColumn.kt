/*
 * Shows the given text, or an empty string for null, in the title text color with the small label
 * style.
 */
package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
fun ModifierTransform.AnimatedTextColumn(text: String?) {
    Text(text = text ?: "",
        color = ColorKeys.title.current.textColor,
        style = LocalTypography.colorsLocalKey.current.labelSmall
    )
}
