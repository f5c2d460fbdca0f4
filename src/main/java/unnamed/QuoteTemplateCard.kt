package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A quote template in the templates list (AnimatedItemsColumn): the template's title over its message in a
 * clickable card, with an icon button at the end for the template's action.
 */
@Composable
fun QuoteTemplateCard(
    modifier: Modifier?,
    title: String,
    subtitle: String,
    onClick: () -> Unit,
    onIconButtonClick: () -> Unit,
) {
    Card(modifier = (modifier ?: Modifier).fillMaxWidth().clickable(onClick = onClick)) {
        Row(modifier = Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            Column(modifier = Modifier.weight(1f)) {
                Text(text = title, style = MaterialTheme.typography.bodyLarge)
                Text(text = subtitle, style = MaterialTheme.typography.bodyMedium, maxLines = 2)
            }
            ActionIconButton(iconRes = R.drawable.ic_pencil, onClick = onIconButtonClick)
        }
    }
}
