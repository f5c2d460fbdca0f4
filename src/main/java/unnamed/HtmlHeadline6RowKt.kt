package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
internal fun ButtonScope.TextHeadline6Row(
    rowWeight: Int?,
    htmlText: String,
    contentLambda: ContentLambda?,
) {
    // With a weight the text fills its share of the row; null leaves it unweighted.
    HtmlText(
        modifier = if (rowWeight != null) handleWeightedItem(Modifier, rowWeight.toFloat(), true) else Modifier,
        htmlText = htmlText,
        contentLambda = contentLambda,
        style = Hk4.a.current.g
    )
}

/**
 * The HTML text in [style] (HtmlTextComposer's HtmlText, which opens tapped links itself); as the
 * sibling TextHeadline4Column's form, the [ContentLambda] is not used.
 */
@Composable
private fun HtmlText(modifier: Modifier, htmlText: String, contentLambda: ContentLambda?, style: androidx.compose.ui.text.TextStyle) =
    HtmlText(modifier = modifier, text = htmlText, style = style)
