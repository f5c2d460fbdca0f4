package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

/**
 * The HTML text composable under the name its Kotlin callers use (HtmlStrippedText.kt's facade name,
 * e.g. the action dialog's message): hands on to [renderText] with the other styling at its defaults.
 */
@Composable
fun HtmlStrippedText(text: String, modifier: Modifier = Modifier, textAlign: TextAlign? = null) =
    renderText(modifier = modifier, text = text, textAlign = textAlign)
