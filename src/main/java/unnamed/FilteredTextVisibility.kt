/*
 * Shows a right-aligned counter under a text input, inside an AnimatedVisibility scope. The
 * counter text is formatted from two numbers: how many in-range characters the trimmed shared text
 * holds, and the given count. A BringIntoViewRequester is attached so the counter can be scrolled
 * into view.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import kotlin.ranges.CharRange

class FilteredTextVisibility(
    private val textState: CharCountState,
    private val count: Int,
    private val bringIntoViewRequester: BringIntoViewRequester,
    private val allowedRange: CharRange,
) {

    @Composable
    operator fun AnimatedVisibilityScope.invoke() {
        // The double negation keeps only in-range characters. For example, "  ab7 " with range
        // 'a'..'z' trims to "ab7", and the count is 2.
        val text = filterCurrentText()
        Text(
            text = getFormattedString(R.string.input_text_counter, text, count),
            modifier = Modifier
                .bringIntoViewRequester(bringIntoViewRequester)
                .fillMaxWidth()
                .padding(horizontal = 8.dp)
                .padding(bottom = 8.dp),
            color = LocalAppColors.current.textColor,
            textAlign = TextAlign.End,
            style = LocalAppTypography.current.bodyLarge,
        )
    }

    /*
     * Counts the characters of the trimmed text that lie within the allowed range.
     */
    private fun filterCurrentText() = textState.text.value.trim()
        .filterNot { it !in allowedRange }
        .toString()
        .length
}
