package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import de.talrato.profis.partner.plugin.portal.feature.jobs.domain.JobItem

@Composable
fun JobItemComposable(item: JobItem) {
    
    StatusRow(
        statusProcentData = null,
        showEditIcon = true,
        colorScheme = activeButtonStyle(enabledState = mutableStateOf(item.archived))
    )
}
