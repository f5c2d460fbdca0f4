/*
 * Shows HTML text in the small headline style within a column.
 */
package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun ColumnScope.TextHeadline5Column(
    weight: Int?,
    htmlText: String,
    x: FontStyleUtils
) {
    // A null weight keeps the plain Modifier; weight 2 fills 2f of the column's spare space.
    val modifiers = weight
        ?.let { Modifier.weight(weight.toFloat(), true) } ?: Modifier

    HtmlText(
        modifier = modifiers,
        text = htmlText,
        textAlign = x,
        style = LocalTypography.current.headlineSmall
    )
}
