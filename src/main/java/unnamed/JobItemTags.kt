package unnamed

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import de.talrato.profis.partner.plugin.portal.feature.jobs.domain.JobItem

/** The job card's tag row: the job's subtitle and title texts, laid out by the enclosing FlowRow. */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun FlowRowScope.JobItemTags(item: JobItem) {
    JobItemContent(item).invoke(this)
}
