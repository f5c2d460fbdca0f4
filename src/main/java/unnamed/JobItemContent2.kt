package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import de.talrato.profis.partner.plugin.portal.feature.jobs.domain.JobItem

/**
 * Holds the callbacks and the item a single row needs, so the row can be built and recomposed on
 * its own.
 */
class JobItemContent2(
    val actions: JobStateHolder,
    val jobItem: JobItem
) {
    @Composable
    fun Content() {
        Column(
            modifier = androidx.compose.foundation.layout.f.r(Modifier)
        ) {

            JobItemCard(
                modifier = Modifier,
                jobItem = jobItem,
                onSelectClicked = remember(actions, jobItem) {
                    JobItemOnSelect(
                        actions,
                        jobItem
                    )
                },
                onDetailsClicked = remember(actions, jobItem) {
                    JobItemOnDetails(
                        actions,
                        jobItem
                    )
                }
            )

            // Separator at the bottom of each job item
            Divider(color = ColorKeys.title.current.divider)
        }
    }
}
