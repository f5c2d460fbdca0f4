package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import de.talrato.profis.partner.plugin.portal.feature.jobs.domain.JobItem

@Composable
fun JobItemComposable(item: JobItem) {
    
    StatusRow(
        statusProcentData = null,
        showEditIcon = true,
        colorScheme = activeButtonStyle(isActive = mutableStateOf(item.archived))
    )
}

/** The row in this call's shape: the tree's StatusRow draws [colorScheme] (no progress or edit icon is drawn), as ChatContent's. */
@Composable
private fun StatusRow(statusProcentData: String?, showEditIcon: Boolean, colorScheme: SwipeableBackgroundState) =
    StatusRow(androidx.compose.ui.Modifier, false, colorScheme)
