package unnamed

import androidx.compose.material3.LocalTextStyle
import unnamed.ColorLocals.LocalColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/** Composes [content] with the given color and the given text style merged into the current one. */
@Composable
fun TintedContent(color: Color, textStyle: TextStyle, content: @Composable () -> Unit) {
    val defaultTextStyle = LocalTextStyle.current
    // Fields left unset in textStyle keep the inherited values from the current style.
    val mergedTextStyle = defaultTextStyle.merge(textStyle)
    // The new color and style apply only inside content.
    CompositionLocalProvider(
        LocalColor provides color,
        LocalTextStyle provides mergedTextStyle,
        content = content,
    )
}
