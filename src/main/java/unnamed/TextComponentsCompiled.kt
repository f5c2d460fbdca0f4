package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextOverflow

/**
 * TextComponents.kt's top-level LabelText(fontStyle, maxLines, overflow, color, modifier, text) in the compiled call
 * form a Java restart lambda calls (SizedContentLambda: the value classes as their raw int/long, the composer and the
 * changed flags passed explicitly); it hands on to the composable through a composable lambda run with that composer.
 */
object TextComponentsCompiled {
    @JvmStatic
    @JvmName("LabelText")
    @Suppress("UNCHECKED_CAST")
    fun LabelText(
        fontStyle: FontStyle,
        maxLines: Int,
        overflow: TextOverflow,
        changed: Int,
        color: Color,
        composer: Composer,
        modifier: Modifier,
        text: String
    ) {
        val content: @Composable () -> Unit = {
            LabelText(fontStyle = fontStyle, maxLines = maxLines, overflow = overflow, color = color, modifier = modifier, text = text)
        }
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
