/*
 * Composable that renders an HTML string with bodyLarge typography and the theme's text color,
 * routing clicks through a remembered handler attached to the modifier.
 */
package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import unnamed.DeferredActionTask as ActionHandler5
import unnamed.clickAction as withClickHandler

object HtmlTextComposable {
    @Composable
    fun HtmlText(htmlText: String, spanStyle: FontStyleUtils?, onClick: () -> Unit) {
        // Keyed on onClick, so the handler is rebuilt only when a different callback is passed,
        // not on every recomposition.
        val handler = remember(onClick) { ActionHandler5(onClick, 2) }
        val modifier = Modifier.withClickHandler(handler)
        val typography = LocalTypography.current.bodyLarge
        // The cast of LocalTheme throws if it holds any type other than ColorScheme.
        unnamed.HtmlText(
            modifier = modifier,
            text = htmlText,
            color = (LocalTheme.current as ColorScheme).textColor,
            textAlign = spanStyle,
            style = typography,
        )
    }
}
