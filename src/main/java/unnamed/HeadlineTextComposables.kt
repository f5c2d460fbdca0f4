package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun ModifierTransform.TextHeadline1Column(
    column: Int?,
    htmlText: String,
    horizontalAlign: ContentLambda?
) {
    // Without a column the text keeps a plain Modifier and gets no column weight.
    HtmlText(
        modifier = if (column == null) {
            Modifier
        } else {
            Modifier.weight(column.toFloat(), true)
        },
        text = htmlText,
        textAlignment = horizontalAlign,
        style = Hk4.a_4.current.a,
    )
}

/**
 * The HTML text in [style] (HtmlTextComposer's HtmlText, which opens tapped links itself); as the
 * sibling TextHeadline6Row's form, the [ContentLambda] is not used.
 */
@Composable
private fun HtmlText(modifier: Modifier, text: String, textAlignment: ContentLambda?, style: androidx.compose.ui.text.TextStyle) =
    HtmlText(modifier = modifier, text = text, style = style)
