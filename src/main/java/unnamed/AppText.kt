package unnamed

import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

/** The app's single-style text (PriceRow): [TextLabel], Material 3's Text, under this name. */
@Composable
fun AppText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    style: TextStyle = LocalTextStyle.current,
) = TextLabel(text, modifier, color, textAlign, lineHeight, overflow, maxLines, style)

/** [AppText] in the compiled form of hand-written composable code (AnimatedTextLambda): explicit composer. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun AppText(modifier: Modifier, text: String, color: Color, composer: Composer, changed: Int) {
    val content: @Composable () -> Unit = { AppText(text = text, modifier = modifier, color = color) }
    (content as (Composer, Int) -> Unit).invoke(composer, 1)
}
