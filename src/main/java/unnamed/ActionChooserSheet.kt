/*
 * Reads the holder's title and actions as Compose states inside composition, so the sheet redraws
 * whenever the opener replaces either one. Each row's tap handler is a SequentialInvoker built
 * from provider and that row's item.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * The action chooser sheet: its title, then one row per action (icon, text, a check on the selected
 * one). A tap runs [provider] (which closes the sheet) and then the action's onClick.
 */
@Composable
fun ActionChooserSheet(viewModel: ActionChooserStateHolder, provider: () -> Unit) {
    Column(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
        // A null title draws nothing, so the first row sits directly below the column's top
        // padding.
        viewModel.title.value?.let { title ->
            Text(
                text = title,
                style = MaterialTheme.typography.titleMedium,
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
            )
        }
        // Rows follow the list's order; an empty list, the factory's starting state, leaves only
        // the title.
        viewModel.actions.value.forEach { item ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(onClick = SequentialInvoker(provider, item))
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The icon is a drawable resource id; without one the spacer is skipped too, so
                // the text starts at the row's padding.
                item.icon?.let { icon ->
                    Icon(painterResource(icon), contentDescription = null, modifier = Modifier.size(24.dp))
                    Spacer(Modifier.width(16.dp))
                }
                // weight(1f) takes the row's remaining width, which pushes the check mark to the
                // end.
                Text(
                    text = item.text,
                    fontWeight = if (item.isSelected) FontWeight.Bold else FontWeight.Normal,
                    modifier = Modifier.weight(1f),
                )
                // Every selected item gets its own check and bold text, so several can be marked
                // at once.
                if (item.isSelected) {
                    Icon(Icons.Filled.Check, contentDescription = null, tint = MaterialTheme.colorScheme.primary)
                }
            }
        }
    }
}
