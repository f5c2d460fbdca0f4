package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * One job of the jobs inbox list (ListWithBanner): the tile drawn by [MessageItem], the tree's
 * composable for a [TileState], with a tap handing the tile to [onClick].
 */
@Composable
fun JobListItem(modifier: Modifier, job: TileState, onClick: (TileState) -> Unit) =
    MessageItem(modifier = modifier.clickable { onClick(job) }, state = job)

/** [JobListItem] as the compiled list builder (LazyListBuilder) calls it: the list's padding and tap handler, as ListWithBanner passes them. */
@Composable
fun JobListItem(job: TileState, state: JobsListState) =
    JobListItem(Modifier.padding(horizontal = 16.dp), job, state.onItemClick)
