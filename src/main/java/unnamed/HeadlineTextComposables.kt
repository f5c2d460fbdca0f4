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
            Modifier.columnWeight(column, true)
        },
        text = htmlText,
        textAlignment = horizontalAlign,
        style = Hk4.a_4.current.a,
    )
}
