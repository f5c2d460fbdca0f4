package unnamed

import java.time.OffsetDateTime
import kotlinx.coroutines.CoroutineScope
import unnamed.InboxState as PageState
import unnamed.InboxUpdate.ClearAction
import unnamed.InboxUpdate.DeleteAction

/** The list the jobs page shows now (filtered while filters are applied): InboxState.getActiveJobsListState(). */
private val PageState.activeJobsListState: JobsListState
  get() = getActiveJobsListState()

/**
 * Runs as a launch block and builds one refresh update from the active list.
 */
class LoadLambda(
  private val pageState: PageState
) : suspend (CoroutineScope) -> Unit {

  override suspend operator fun invoke(scope: CoroutineScope) {
    val refreshFlow = pageState.activeJobsListState.refreshFlow
    val items = pageState.activeJobsListState.items
    val filterState = pageState.filterState

    // if there are no items and no filter is applied then send a 'clear'
    val update = if (items.value.isEmpty() && !filterState.filtersApplied.value) {
      ClearAction(30)
    } else {
      // if there are items then get the lowest or highest cursor
      val searchDateTimeEpochMilli = if (!filterState.filtersApplied.value) {
        items.value.maxByOrNull {
          OffsetDateTime.parse(it.cursor).toInstant().toEpochMilli()
        }
      } else {
        items.value.minByOrNull {
          OffsetDateTime.parse(it.cursor).toInstant().toEpochMilli()
        }
      }
      val cursor = searchDateTimeEpochMilli?.cursor ?: ""
      DeleteAction(cursor)
    }
    // enqueue the update
    refreshFlow.send(update)
  }
}
