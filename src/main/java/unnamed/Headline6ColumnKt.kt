package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun CardScope.TextHeadline6Column(grayBoxHeight: Int?, htmlText: String, ctaBar: ContentLambda?) {
    HtmlText(
        text = htmlText,
        style = AppTheme.typography.titleLarge,
        modifier = if (grayBoxHeight != null) {
            Modifier.applyModifier(grayBoxHeight, isHeightBasedOnContent = true)
        } else {
            Modifier
        },
        afterComposable = ctaBar,
    )
}
