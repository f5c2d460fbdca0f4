/*
 * Draws a row inside a column. On the left is a column holding duration, an optional countdown and
 * progress. On the right is a next-arrow icon button that calls onClick.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

class ContentSectionRenderer2(
    private val onClick: () -> Unit,
    private val state: ContentStyle,
    private val showIcon: Boolean,
    private val content: QuoteCounterState
)  {

    @Composable
    operator fun ColumnScope.invoke() {
        Row {
            // weight(1f) lets the text column take all width the trailing icon button leaves free.
            Column(
                modifier = Modifier.weight(1f),
                horizontalAlignment = Alignment.Start
            ) {
                ReservationComposables.showDuration(state)
                // The countdown is drawn only when showIcon is true; duration and progress always
                // are.
                if (showIcon) {
                    ReservationComposables.showCountdown(content)
                }
                ReservationComposables.showProgress(content)
            }
            IconButton(
                iconRes = R.drawable.mpv_ic_arrow_next_active,
                onClick = { onClick.invoke() }
            )
        }
    }

}
