/*
 * Draws one tappable row for the archived-conversations section, followed by a divider. The row
 * holds an icon, a label, a flexible spacer and, when the archived count is above zero, a
 * Crossfade keyed on that count. The caller owns the shared MutableState<ArchiveState>: this
 * composable reads amountOfArchived from it and also hands it to the click action. Because Compose
 * tracks the state read on the count check, a change to the count recomposes the row.
 */
package unnamed

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

@Composable
fun ArchiveStatus(archiveConfigurationState: MutableState<ArchiveState>) {
    Column {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clip(MaterialTheme.shapes.small)
                .throttleClickable(onClick = remember(archiveConfigurationState) {
                    // The action is remembered with the state object as key, so a new
                    // ClearCacheAction is built only when a different MutableState is passed in,
                    // not on every recomposition.
                    ClearCacheAction(archiveConfigurationState)
                })
                .padding(
                    start = 16.dp,
                    top = 12.dp,
                    end = 16.dp,
                    bottom = 12.dp
                ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            val colors = LocalTheme.current
            val typography = LocalTypography.current
            Icon(
                painter = painterResource(id = R.drawable.archived),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = colors.contentColor
            )

            Spacer(modifier = Modifier.width(12.dp))

            Text(
                text = stringResource(id = R.string.conversations_section_archived),
                color = colors.contentColor,
                style = typography.bodyLarge
            )

            // Taking all the leftover width with weight 1 pushes anything after it to the row's
            // end edge.
            Spacer(modifier = Modifier.weight(1f))

            // A count of zero or less shows no counter at all, instead of a Crossfade for that
            // value.
            if (archiveConfigurationState.value.amountOfArchived > 0) {
                Crossfade(targetState = archiveConfigurationState.value.amountOfArchived, label = "ArchiveCounter") { _ ->
                }
            }
        }
        // The 16dp horizontal inset matches the row's start and end padding.
        Divider(
            modifier = Modifier.padding(
                horizontal = 16.dp
            ), color = Colors.dividerColor(LocalTheme.current)
        )
    }
}
