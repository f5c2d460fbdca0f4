/*
 * Draws a full-width row, 44 dp high, with a label at the start and, when a count is given, a
 * Counter at the end whose edit click is forwarded to onClick.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun LabelledCounter(
    modifier: Modifier = Modifier,
    label: String,
    integer: Int? = null,
    onClick: (() -> Unit)? = null
) {
    Row(
        modifier = modifier
            .fillMaxWidth(1F)
            .height(
                44.dp
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        TextComposable(
            modifier = Modifier.padding(start = 15.dp),
            text = label,
            style = LocalTypography.current.headlineLarge,
            color = LocalColor.current.title,
        )
        // With integer null no Counter is drawn, so onClick then never fires; inside the lambda, a
        // null onClick is skipped by the safe call.
        integer?.let { number ->
            Counter(
                modifier = Modifier.padding(end = 5.dp),
                timesEntered = number,
                onEditClicked = { onClick?.invoke() },
            )
        }
    }
}
