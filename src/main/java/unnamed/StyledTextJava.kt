@file:JvmName("StyledTextKt")

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit

/**
 * [StyledText] (StyledTextKt.kt) in the compiled form Java restart lambdas call (ComposeCallLambda):
 * every argument given, under the JVM name StyledText.
 */
@Composable
@JvmName("StyledText")
fun StyledTextAllArgs(
    modifier: Modifier,
    text: String,
    color: Color,
    textAlign: TextAlign,
    style: TextStyle,
    fontSize: TextUnit,
    maxLines: Int,
) {
    StyledText(modifier, text, color, textAlign, style, fontSize, maxLines)
}
