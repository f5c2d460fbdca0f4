/*
 * Header row that shows the service name and, when the state has a chips type, a status label at
 * the right end. The name takes all width left over after the label through weight, wraps to at
 * most two lines and ends in an ellipsis beyond that, so a long name never pushes the label off
 * the row.
 */
@file:JvmName("ProfileHeaderKt")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

@Composable
fun ProfileHeader(modifier: Modifier, state: ServiceState) {
    Row(
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
    ) {

        Text(
            text = state.name,
            modifier = Modifier.weight(1f, fill = true),
            color = MaterialTheme.colorScheme.contentPrimary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = MaterialTheme.typography.bodyMedium
        )

        // Without a chips type, neither the label nor its 12dp spacer is added, and the name spans
        // the whole row.
        state.chipsType?.let {
            Spacer(modifier = Modifier.width(12.dp))
            StatusLabel(statusType = it)
        }
    }
}
