package unnamed

import androidx.compose.ui.text.style.TextAlign
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * With a null textColor, the plain Modifier is used and span is never called.
 */
@Composable
fun CardScope.TextHeadline2Column(
    textColor: Int?,
    htmlText: String,
    textAlign: TextAlign?,
) = HtmlText(
    htmlText = htmlText,
    textAlign = textAlign,
    textStyle = LocalTypography.current.displayMedium,
    modifier = if (textColor != null) this.span(Modifier, textColor, true) else Modifier,
)
