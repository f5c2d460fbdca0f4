package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.HorizontalDivider as Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import de.talrato.profis.partner.plugin.portal.feature.jobs.domain.JobItem
import androidx.compose.foundation.layout.wrapContentHeight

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
            modifier = Modifier.wrapContentHeight()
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

    /** The job card (JobItemCardKt2) in the call form above: select = tap, details = long press. */
    @Composable
    private fun JobItemCard(modifier: Modifier, jobItem: JobItem, onSelectClicked: () -> Unit, onDetailsClicked: () -> Unit) =
        unnamed.JobItemCard(modifier = modifier, item = jobItem, onClick = onSelectClicked, onLongClick = onDetailsClicked)
}

/**
 * One job row of a jobs tab (JobItemsScreen), swiped as a chat row is (ChatOptionsComposable): a right swipe runs the tab's
 * favour toggle (JobClickAction) over the favour label, a left swipe its archive toggle over the archive label; the row is
 * the card with the tab's callbacks, then its separator.
 */
@Composable
fun JobItemContent(actions: JobStateHolder, jobItem: JobItem) {
    val favour = remember(actions, jobItem) { JobClickAction(actions, jobItem) }
    SwipeBox(
        modifier = Modifier,
        onSwipeLeft = { actions.onToggleArchive?.invoke(jobItem) },
        onSwipeRight = { favour.invoke() },
        swipeRightBackground = { JobItemStatusRow(jobItem)() },
        swipeLeftBackground = { JobItemComposable(jobItem) },
        content = { JobItemContent2(actions, jobItem).Content() },
    )
}
