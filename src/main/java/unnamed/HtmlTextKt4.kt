package unnamed

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextAlign

/**
 * Renders [htmlText] as HTML text with the headlineSmall style of the theme typography.
 * @param htmlText The HTML string to be rendered.
 * @param textMeasurer Text alignment handed on to the HTML text.
 */
@Composable
private fun HtmlText(htmlText: String, textMeasurer: TextAlign?) {
    // textMeasurer is passed on as the alignment, null included; the style always comes from the
    // current theme.
    HtmlText(
        text = htmlText,
        textAlign = textMeasurer,
        style = MaterialTheme.typography.headlineSmall
    )
}
