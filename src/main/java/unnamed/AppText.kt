package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** [TextLabel] in the compiled form of hand-written composable code (AnimatedTextLambda): explicit composer. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun AppText(modifier: Modifier, text: String, color: Color, composer: Composer, changed: Int) {
    val content: @Composable () -> Unit = { TextLabel(text = text, modifier = modifier, color = color) }
    (content as (Composer, Int) -> Unit).invoke(composer, 1)
}
