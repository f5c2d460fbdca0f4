/*
 * Lays out a price detail in two rows: the title and the amount at either end of the first row,
 * and an optional right-aligned description beneath. The title and amount share the given font
 * weight, which is bold by default.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow

@Composable
fun LabeledField(state: PriceDetailLocal, weight: FontWeight = FontWeight.Bold) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                modifier = Modifier.weight(1f, false),
                text = state.title,
                color = MaterialTheme.colorScheme.onSurface,
                fontWeight = weight,
                style = MaterialTheme.typography.bodyLarge,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
            Text(
                text = state.amount,
                color = MaterialTheme.colorScheme.onSurface,
                fontWeight = weight,
                style = MaterialTheme.typography.bodyLarge,
                maxLines = 1,
            )
        }
        // End arrangement pushes the description to the right edge, under the amount.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Top
        ) {
            // A blank description, such as one made only of spaces, is skipped and leaves this row
            // empty.
            if (state.description.isNotBlank()) {
                Text(
                    text = state.description,
                    color = secondaryTextColor(MaterialTheme.colorScheme),
                    style = MaterialTheme.typography.bodySmall,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
            }
        }
    }
}
