/*
 * Draws the fee rows and then one summary row, all full width, from the two values that
 * FeeViewState holds: feeDetails supplies the rows and feeSummary supplies the closing line. Every
 * row uses the same vertical padding and SpaceBetween layout, so the amounts line up along the
 * right edge.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The fee list of a craftsmen quote (ErrorStateKt2's `ListSection(state = state)`): one row per fee detail (its title,
 * then its discount and amount), then the summary's title and subtitle beside the final fee, as [FeeViewState] holds
 * them.
 */
@Composable
internal fun ListSection(state: FeeViewState, modifier: Modifier = Modifier) {
    Column(modifier = modifier.fillMaxWidth()) {
        // An empty feeDetails list draws no fee rows, but the summary row still follows.
        for (detail in state.feeDetails.value) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The title's weight of 1 fills the width left over, so the discount and the
                // amount keep their own width at the right end; a long title wraps instead of
                // pushing them out.
                Text(
                    modifier = Modifier.weight(weight = 1f, fill = true),
                    text = detail.title,
                    color = ChtTheme.colors.textPrimary,
                    style = ChtTheme.typography.bodyMedium,
                )
                // An empty discount string drops the text and its 8dp horizontal padding, so the
                // amount follows the title's space directly.
                if (detail.discount.isNotEmpty()) {
                    Text(
                        modifier = Modifier.padding(horizontal = 8.dp),
                        text = detail.discount,
                        color = ChtTheme.colors.textPrimary,
                        style = ChtTheme.typography.bodyMedium,
                    )
                }
                Text(
                    text = detail.amount,
                    color = ChtTheme.colors.textPrimary,
                    style = ChtTheme.typography.bodyMedium,
                )
            }
        }
        val summary = state.feeSummary.value
        Row(
            modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Weighted like the row titles, so the final fee lines up under the fee amounts.
            Column(modifier = Modifier.weight(weight = 1f, fill = true)) {
                Text(
                    text = summary.title,
                    color = ChtTheme.colors.textPrimary,
                    style = ChtTheme.typography.titleMedium,
                )
                // An empty subtitle leaves the summary title alone in its column.
                if (summary.subtitle.isNotEmpty()) {
                    Text(
                        text = summary.subtitle,
                        color = ChtTheme.colors.textPrimary,
                        style = ChtTheme.typography.bodySmall,
                    )
                }
            }
            Text(
                text = summary.finalFee,
                color = ChtTheme.colors.textPrimary,
                style = ChtTheme.typography.titleMedium,
            )
        }
    }
}
