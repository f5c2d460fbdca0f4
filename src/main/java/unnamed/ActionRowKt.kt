/*
 * Draws one padded row clipped to the app's row shape and showing the app settings label in the
 * theme's primary color; tapping it runs onClick.
 */
@file:JvmName("ActionRowKt")

package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

@Composable
fun ActionRow(
    onClick: () -> Unit
) {
    // Modifier order matters here: the outer 4dp padding lies outside the clip and outside the
    // area clickableItem gets, so that gap does not react to taps, while the 8dp/10dp inner
    // padding lies inside the clipped, tappable area.
    Row(
        modifier = Modifier
            .padding(4.dp)
            .clip(AppShapes.rowShape)
            .clickableItem(onClick = { onClick() })
            .padding(horizontal = 8.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(R.string.app_settings),
            color = MaterialTheme.colorScheme.primary,
            style = MaterialTheme.typography.bodyLarge
        )
    }
}
