/*
 * Shows each enquiry item as a question label over its answer, stacked top-down and start-aligned
 * in one column. The gap under a question is always the fixed spacing. The gap under an answer
 * comes from the padding callback with that item's index, so a caller can return, for example,
 * 0.dp for the last index to drop the trailing space.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun ItemList(modifier: Modifier = Modifier, items: List<EnquiryDetailItem>, spacing: Dp = 2.dp, padding: (index: Int) -> Dp) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        items.forEachIndexed { index, item ->
            Text(
                modifier = Modifier.Companion.padding(bottom = spacing),
                text = item.question,
                style = LocalTypography.current.labelMedium,
                color = LocalTheme.current.colors.textPrimary,
            )
            // Only the question sets an explicit theme colour, so the answer keeps the Text
            // default.
            Text(
                modifier = Modifier.Companion.padding(bottom = padding(index)),
                text = item.answer,
                style = LocalTypography.current.bodySmall,
            )
        }
    }
}
