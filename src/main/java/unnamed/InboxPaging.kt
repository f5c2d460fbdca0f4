package unnamed

import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf

/**
 * The paging of an inbox list ([InboxState.paging]): [enabled] while the list holds items, so there
 * is a loaded tile to refresh from (as the mover InboxFragment's start refreshes the tile list from
 * its oldest tile only then, and starts it anew otherwise).
 */
class InboxPaging(private val list: JobsListState) {
    val enabled: State<Boolean> get() = derivedStateOf { list.items.value.isNotEmpty() }
}
