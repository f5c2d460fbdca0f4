/*
 * Shows HTML text in labelSmall typography inside a Column, optionally taking a weighted share of
 * the column's height.
 */
package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

public final object HtmlTextWithOverline {

    @Composable
    public fun ColumnScope.TextOverlineColumn(weight: Int?, htmlText: String, textAlign: TextAlign?) {
        // A non-null weight such as 2 becomes weight(2f, fill = true); null leaves a plain
        // Modifier, so the text keeps its natural height.
        val modifier = if (weight != null) Modifier.weight(weight.toFloat(), true) else Modifier
        HtmlText(
            modifier = modifier,
            text = htmlText,
            textAlign = textAlign,
            style = MaterialTheme.typography.labelSmall,
        )
    }


}
