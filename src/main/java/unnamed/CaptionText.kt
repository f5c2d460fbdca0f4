package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow

/**
 * [CaptionText] (TextComponents) in the form its Java restart lambda (TextComposableInvoker) calls it: the colour as
 * its packed Long, the overflow as its Int value.
 */
object CaptionText {
    private val overflows = listOf(TextOverflow.Clip, TextOverflow.Ellipsis, TextOverflow.Visible)

    @JvmStatic
    @Composable
    fun TextComposable(modifier: Modifier, text: String, color: Long, maxLines: Int, overflow: Int) =
        CaptionText(modifier, text, Color(color.toULong()), maxLines, overflows.first { it.hashCode() == overflow })
}
