package unnamed

import androidx.compose.ui.text.style.TextAlign
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * With a null textColor, the plain Modifier is used and no weight is set.
 */
@Composable
fun CardScope.TextHeadline2Column(
    textColor: Int?,
    htmlText: String,
    textAlign: TextAlign?,
) = HtmlText(
    text = htmlText,
    textAlign = textAlign,
    style = LocalTypography.current.displayMedium,
    modifier = if (textColor != null) Modifier.weight(textColor.toFloat(), true) else Modifier,
)
