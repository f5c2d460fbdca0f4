package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import de.talrato.profis.partner.plugin.portal.feature.chats.domain.Chat
import unnamed.ChatContent as ChatContent3
import unnamed.ChatScreenContent as ChatScreenContent3

@Composable
fun ChatOptionsComposable(
    state: ChatsOverviewState,
    item: Chat
) {
    // Remembered per state and item, so SwipeBox gets the same callback objects until either one
    // changes.
    val deleteAction = remember(state, item) { ChatDeleteAction(state, item) }
    val menuAction = remember(state, item) { ChatMenuAction(0, state, item) }

    SwipeBox(
        modifier = Modifier,

        onDelete = deleteAction,
        onEdit = menuAction,

        drawContentLeft = { ChatContent3(item) },
        drawContentRight = { ChatScreenContent3(item) },

        // Main Content
        drawContentMain = { ChatItemContent2(state, item)() }
    )
}

/** A chat row's swipe to the left: hands [chat] to the overview's archive toggle, if it has one (as ChatSheet's ToggleArchiveAction). */
private class ChatDeleteAction(private val state: ChatsOverviewState, private val chat: Chat) : () -> Unit {
    override fun invoke() {
        state.onToggleArchive?.invoke(chat)
    }
}

/** A chat row's swipe to the right ([kind] 0, the only one used): hands [chat] to the overview's favour toggle, if it has one (as ChatSheet's ToggleFavorAction). */
private class ChatMenuAction(private val kind: Int, private val state: ChatsOverviewState, private val chat: Chat) : () -> Unit {
    override fun invoke() {
        state.onToggleFavor?.invoke(chat)
    }
}

/** The tree's SwipeBox in this call's shape: a left swipe deletes (archives), a right swipe edits (favours); the left content shows while swiping right. */
@Composable
private fun SwipeBox(
    modifier: Modifier,
    onDelete: ChatDeleteAction,
    onEdit: ChatMenuAction,
    drawContentLeft: @Composable () -> Unit,
    drawContentRight: @Composable () -> Unit,
    drawContentMain: @Composable () -> Unit,
) = SwipeBox(
    modifier = modifier,
    onSwipeLeft = onDelete,
    onSwipeRight = onEdit,
    swipeRightBackground = drawContentLeft,
    swipeLeftBackground = drawContentRight,
    content = drawContentMain,
)
