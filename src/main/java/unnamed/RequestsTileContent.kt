package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/**
 * One entry of the requests inbox's list: its tile ([InboxRequestItem.tile], as the inbox's loaders list each request),
 * drawn by its content renderer ([ContentRenderer5]: the swipeable offer card, whose swipe rejects and whose tap quotes).
 */
@Composable
fun RequestsTileContent(item: RequestItem) = ContentRenderer5((item as InboxRequestItem).tile).invoke(currentComposer, 0)
