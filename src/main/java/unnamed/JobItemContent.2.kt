package unnamed

import androidx.compose.runtime.Composable
import de.talrato.profis.partner.plugin.portal.feature.jobs.domain.JobItem

class JobItemContent(private val item: JobItem) {
    @Composable
    operator fun invoke() {
        // Only item.favored changes this row. Status text is always null and notifications are
        // always off.
        StatusRow(
            statusText = null,
            hasNotifications = false,
            content = inactiveButtonStyle(favoredStateOf(item.favored)),
        )
    }
}
