package unnamed

import androidx.compose.runtime.Composable

/**
 * Renders HTML text in the current typography's displaySmall style.
 */
@Composable
fun HtmlTextDisplay(htmlText: String, content: FontStyleUtils) {
    HtmlTextComposer.HtmlText(
        text = htmlText,
        style = LocalTypography.current.displaySmall,
        content = content
    )
}
