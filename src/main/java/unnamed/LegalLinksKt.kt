/*
 * Renders the agb and imprint labels as two underlined, centered texts in one row, 16 dp apart.
 * Each text is clickable and hands its own SelectionEvent to onSelect. Neither shows any press
 * feedback.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp

@Composable public fun AgbImprintLinks(
    agb: SelectionEvent,
    imprint: SelectionEvent
) {
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center) {
        // A null interactionSource together with a null indication means the tap runs onClick
        // without a ripple or any pressed state.
        Text(
            text = agb.label,
            modifier = Modifier.clickable(
                interactionSource = null,
                indication = null,
                onClick = { onSelect(agb) }
            ),
            color = MaterialTheme.colorScheme.onBackground,
            textDecoration = TextDecoration.Underline,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyMedium
        )
        // This fixed gap keeps the two links apart even when both labels are short.
        Spacer(modifier = Modifier.width(16.dp))
        Text(
            text = imprint.label,
            modifier = Modifier.clickable(
                interactionSource = null,
                indication = null,
                onClick = { onSelect(imprint) }
            ),
            color = MaterialTheme.colorScheme.onBackground,
            textDecoration = TextDecoration.Underline,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}
