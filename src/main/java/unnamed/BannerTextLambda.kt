/*
 * Composable callable that draws its fixed label as Text, using the current body-large typography
 * and the current theme's newColor, both read from composition locals.
 */
package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

class BannerTextLambda(private val label: String) {

    @Composable
    public operator fun invoke() {
        val typography = LocalTypography.current
        val theme = LocalTheme.current
        val typostyle = typography.bodyLarge
        val colorstyle = theme.newColor
        Text(
            text = this.label,
            style = typostyle,
            color = colorstyle
        )
    }
}
