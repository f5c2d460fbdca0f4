package unnamed

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll

/**
 * The scrollable list content of the chat list.
 * Renders a list of chat items with animation support and scroll connections.
 */
class ChatListContent(
    val listState: LazyListState,
    val preScrollConnection: PageLoadingScrollConnection,
    val postScrollConnection: OverscrollConnection,
    val chatsState: ChatSearchStateHolder
) : (BoxScope, Composer, Int) -> Unit {
    /**
     * Renders the chat list with scroll connections and animated items.
     */
    override fun invoke(p0: BoxScope, p1: Composer, p2: Int) {
        // Skips only when the flags have bit 16 set and bit 1 clear and the composer allows
        // skipping. For example, flags of 16 skip, while 17 or 0 render.
        if (((p2 and 17) xor 16) != 0 || !p1.skipping) {
            // The first nestedScroll modifier wraps the second, so swapping the two connections
            // changes which one acts as the outer parent.
            AnimatedItems(
                state = listState,
                modifier = Modifier
                    .fillMaxSize()
                    .nestedScroll(connection = preScrollConnection)
                    .nestedScroll(connection = postScrollConnection),
                items = chatsState.chats.value
                    .map {
                        // Each chat becomes an entry carrying its enquiryId. The list is rebuilt
                        // from the current chats value every time this runs.
                        RentalCardKey(
                            it.enquiryId,
                            null,
                            composableLambda(p1, -1285670237, true, ChatSheet(chatsState, it))
                        )
                    },
                composer = p1
            )
        } else p1.skipToGroupEnd()
    }
}
