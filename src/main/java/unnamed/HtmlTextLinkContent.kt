package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.pointerInput

/**
 * Shows [htmlText] as a link in the column, optionally weighted by [weight], and calls [onClick] on tap.
 */
@Composable
fun ModifierTransform.HtmlTextLink(
    weight: Int?,
    htmlText: String,
    fontStyleUtils: FontStyleUtils?,
    onClick: () -> Unit,
) {
    var modifier: Modifier = Modifier
    // Without a weight the modifier stays plain and the text keeps its natural size.
    if (weight != null) {
        modifier = weighted(modifier, weight, true)
    }
    // Remembered per onClick, so the tap handler stays the same across recompositions; the tap
    // argument is ignored.
    val onTap: (Any?) -> Unit = remember(onClick) { { onClick() } }
    val linkModifier = modifier.detectTap(onTap)
    val bodyTextStyle = LocalTypography.local.current.bodyLarge
    HtmlText(
        modifier = linkModifier,
        text = htmlText,
        color = ColorKeys.local.current.link,
        url = fontStyleUtils,
        style = bodyTextStyle,
    )
}

/** [modifier] weighted in the column ([androidx.compose.foundation.layout.ColumnScope.weight]), with a whole-number weight. */
private fun ModifierTransform.weighted(modifier: Modifier, weight: Int, fill: Boolean): Modifier =
    modifier.weight(weight.toFloat(), fill)

/** Calls [onTap] with the tap's position on each tap ([detectTapGestures]). */
private fun Modifier.detectTap(onTap: (Any?) -> Unit): Modifier =
    pointerInput(onTap) { detectTapGestures(onTap = { position -> onTap(position) }) }

/** HtmlTextComposer's HtmlText in [color], the text aligned by [url] (this call's name for the alignment). */
@Composable
private fun HtmlText(modifier: Modifier, text: String, color: androidx.compose.ui.graphics.Color, url: FontStyleUtils?, style: androidx.compose.ui.text.TextStyle) =
    HtmlText(modifier = modifier, text = text, color = color, textAlign = url, style = style)
