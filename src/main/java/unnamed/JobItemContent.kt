package unnamed

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextOverflow
import de.talrato.profis.partner.plugin.portal.feature.jobs.domain.JobItem

/**
 * Returns the row content instead of composing it, so callers pass it as FlowRow content. Subtitle
 * comes before title; each keeps one line with an ellipsis.
 */
@OptIn(ExperimentalLayoutApi::class)
fun JobItemContent(jobItem: JobItem): @Composable FlowRowScope.() -> Unit = {
    Text(
        text = buildSubtitle(jobItem),
        color = LocalTheme.title.current.textColor,
        style = LocalTypography.title.current.bodySmall,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
    )

    Text(
        text = buildTitle(jobItem),
        color = LocalTheme.title.current.textColor,
        style = LocalTypography.title.current.bodySmall,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
    )
}

/** The job row's status line: only the favoured flag changes it. */
class JobItemStatusRow(private val item: JobItem) {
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

    /** The favoured flag as the observable state the row's style reads (kept while the flag stays). */
    @Composable
    private fun favoredStateOf(favored: Boolean): ObservableState<Boolean> =
        androidx.compose.runtime.remember(favored) { androidx.compose.runtime.mutableStateOf(favored) }

    /** The row in this call's shape: the tree's StatusRow draws [content] (no status text or notification dot is drawn). */
    @Composable
    private fun StatusRow(statusText: String?, hasNotifications: Boolean, content: SwipeableBackgroundState) =
        StatusRow(androidx.compose.ui.Modifier, false, content)
}
