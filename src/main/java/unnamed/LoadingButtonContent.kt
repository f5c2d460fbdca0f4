/*
 * Shows the button text at 20 sp in the theme's displayMedium style. The colors argument supplies
 * the font style and buttonStyle supplies the weight.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

@Composable
internal fun ButtonScope.LoadingButtonContent(
    text: String,
    colors: FontStyle,
    buttonStyle: FontWeight,
) {
    TextComposable(
        text = text,
        fontSize = 20.sp,
        fontStyle = colors,
        fontWeight = buttonStyle,
        style = LocalTypography.current.displayMedium,
    )
}
