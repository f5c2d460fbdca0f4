package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import kotlinx.coroutines.launch

/**
 * One job of the jobs inbox list (ListWithBanner): the tile's swipe row ([ActionItem]), whose tile
 * a tap hands to the list's onItemClick and whose swipes post to the list's postActions.
 */
@Composable
fun JobListItem(modifier: Modifier, job: TileState, state: JobsListState) =
    ActionItem(modifier, job, state.postActions, state.onItemClick)

/** [JobListItem] as the compiled list builder (LazyListBuilder) calls it: the list's padding and tap handler, as ListWithBanner passes them. */
@Composable
fun JobListItem(job: TileState, state: JobsListState) =
    JobListItem(Modifier.padding(horizontal = 16.dp), job, state)

/**
 * A mover inbox row (the tile drawn by [MessageItem]) in its swipe row ([SwipeActions]): a swipe to the
 * left puts the tile's swipeLeft action link into [handlers], one to the right its swipeRight link; while
 * a swipe goes on, that side's action (its colour, icon and label) shows behind the tile. A side without
 * an action does nothing. A tap hands the tile to [onClick].
 */
@Composable
fun ActionItem(modifier: Modifier, state: TileState, handlers: MessageChannel<String?>, onClick: (TileState) -> Unit = {}) {
    val scope = rememberCoroutineScope()
    fun post(action: IconActionStyle?) {
        action?.actionUrl?.let { link -> scope.launch { handlers.emit(link) } }
    }
    SwipeActions(
        modifier = modifier,
        onSwipeLeft = { post(state.swipeLeft) },
        onSwipeRight = { post(state.swipeRight) },
        swipeRightBackground = { SwipeActionBackground(state.swipeRight, Alignment.CenterStart) },
        swipeLeftBackground = { SwipeActionBackground(state.swipeLeft, Alignment.CenterEnd) },
    ) {
        MessageItem(modifier = Modifier.clickable { onClick(state) }, state = state)
    }
}

/** A swipe side's action behind the row: its colour, with its icon and label at the side the swipe uncovers. */
@Composable
private fun SwipeActionBackground(action: IconActionStyle?, alignment: Alignment) {
    if (action == null) return
    Box(Modifier.fillMaxSize().background(action.backgroundColor).padding(horizontal = 16.dp), contentAlignment = alignment) {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
            action.icon?.let { Icon(painterResource(it), contentDescription = null, tint = action.iconTint) }
            Text(action.iconLabel, color = action.iconLabelColor)
        }
    }
}
