package unnamed

import androidx.compose.runtime.Composable

/**
 * One chat tile of the craftsmen customer inbox's lists (PullRefreshContent2's two sections): the swipe tile
 * the archived list draws too ([SwipeToDismissContent]: swipe to read / archive, click opens the chat, long click
 * its action sheet). The tile carries its own urls and handler, so the screen's state is not read here.
 */
@Composable
internal fun ChatListItem(item: StyledTileState, screenState: ChatListViewModel) = SwipeToDismissContent(item)
