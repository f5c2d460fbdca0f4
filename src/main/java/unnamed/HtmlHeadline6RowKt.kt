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
        modifier = if (rowWeight != null) Modifier.weight(rowWeight, true) else Modifier,
        htmlText = htmlText,
        contentLambda = contentLambda,
        style = Hk4.a.current.g
    )
}
