package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * One tracking event's row in the debug menu's tracking-events history (ListItemLambda3), drawn like the
 * app-link history's EventItem: its time, its name, and its arguments and screen when it has them. A tap
 * on the row calls onClick.
 */
object ActionButton2 {
    @Composable
    fun show(modifier: Modifier, event: TrackingEvent, onClick: () -> Unit) {
        Column(
            modifier = modifier
                .fillMaxWidth()
                .background(MaterialTheme.colorScheme.surface)
                .clickable { onClick() }
                .padding(horizontal = 8.dp, vertical = 4.dp)
        ) {
            Text(
                text = formatTimestamp(event.timestamp),
                fontSize = 8.sp,
                style = MaterialTheme.typography.titleMedium
            )
            Text(
                text = event.event,
                color = MaterialTheme.colorScheme.secondary,
                style = MaterialTheme.typography.titleLarge
            )
            val arguments = event.arguments
            if (!arguments.isNullOrEmpty()) {
                Text(text = arguments, fontSize = 10.sp, style = MaterialTheme.typography.bodySmall)
            }
            val screenName = event.screenName
            if (!screenName.isNullOrEmpty()) {
                Text(text = screenName, fontSize = 8.sp, style = MaterialTheme.typography.bodySmall)
            }
        }
    }

    /**
     * [show] in its compiled call form (ListItemLambda3), with the composer and changed flags passed
     * explicitly: it hands on to the composable through a composable lambda run with the given composer.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmName("showCompiled")
    fun show(modifier: Modifier, event: TrackingEvent, onClick: () -> Unit, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { show(modifier, event, onClick) }
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
