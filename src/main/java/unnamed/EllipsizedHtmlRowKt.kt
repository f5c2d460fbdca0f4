/*
 * Shows HTML text inside a row on one line, ellipsized at the end when cut off, using the theme's
 * bodyLarge style.
 */
package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextOverflow

@Composable
public fun RowScope.TextBody1EllipsizedRow(
    weight: Int?,
    htmlText: String,
    maxLines: Int,
    fontStyle: FontStyle?
) {
    HtmlText(
        text = htmlText,
        modifier = weight?.let {
            Modifier.weight(
                weight = weight.toFloat(),
                fill = true
            )
        }
            ?: Modifier,
        maxLines = maxLines,
        fontStyle = fontStyle,
        overflow = TextOverflow.Ellipsis,
        softWrap = false,
        style = LocalTypography.current.bodyLarge
    )
}
