/*
 * Draws one centered, non-wrapping line of text whose font size starts at fontSize and lives in
 * remembered state, so the layout callback can change it. The text's onTextLayout goes to a
 * TextOverflowCheck that shares that size state, the step increment, the minimum size and an
 * overflow flag. The same flag goes to a ContentOverlayDrawer, which draws the text through
 * drawWithContent.
 */
package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

@Composable
internal fun ColoredText(
    text: String,
    modifier: Modifier = Modifier,
    minFontSize: TextUnit = 10.sp,
    fontSize: TextUnit,
    increment: TextUnit = 1.sp,
) {
    val overflow = remember { mutableStateOf(false) }
    // This state is remembered without keys, so a later change to fontSize does not reset the size
    // while the composable stays in composition.
    val fontSizeState = remember {
        mutableFloatStateOf(fontSize.value)
    }
    val drawer = remember { ContentOverlayDrawer(overflow) }

    // Keyed on minFontSize and increment, so a new check is built when either changes. It still
    // writes to the same remembered size and overflow states.
    val onTextLayout = remember(minFontSize, increment) {
        TextOverflowCheck(fontSizeState, increment, minFontSize, overflow)
    }
    // lineHeight follows the current font size, so the line box changes along with the text.
    Text(
        text = text,
        modifier = modifier.drawWithContent(drawer),
        fontSize = fontSizeState.floatValue.sp,
        textAlign = TextAlign.Center,
        lineHeight = fontSizeState.floatValue.sp,
        softWrap = false,
        maxLines = 1,
        onTextLayout = onTextLayout,
    )
}

/**
 * [drawWithContent] for a drawer written against [Dismissible] (DrawScope plus the step that draws the
 * content): the drawer gets the content draw scope, and its dismiss() draws the text.
 */
private fun Modifier.drawWithContent(drawer: (Dismissible) -> Unit): Modifier =
    drawWithContent { drawer(ContentDrawStep(this)) }

/**
 * Adapts ContentDrawScope to Dismissible. Every DrawScope call goes to the wrapped scope, and
 * dismiss() draws the text, so the drawer decides when the text is drawn relative to its own
 * drawing.
 */
private class ContentDrawStep(
    private val scope: androidx.compose.ui.graphics.drawscope.ContentDrawScope,
) : Dismissible, androidx.compose.ui.graphics.drawscope.DrawScope by scope {
    override fun dismiss() = scope.drawContent()
}
