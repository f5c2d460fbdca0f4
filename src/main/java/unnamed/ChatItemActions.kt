package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.talrato.profis.partner.plugin.portal.feature.chats.domain.Chat

/** A chat row's click: hands [chat] to the search state's click callback (opens its messenger); nothing without one. */
internal class ChatClickAction(private val callbacks: ChatSearchStateHolder, private val chat: Chat) : () -> Unit {
    override fun invoke() {
        callbacks.onClick?.invoke(chat)
    }
}

/** A chat row's long click: hands [chat] to the search state's long-click callback (its action menu); nothing without one. */
internal class ChatLongClickAction(private val callbacks: ChatSearchStateHolder, private val chat: Chat) : () -> Unit {
    override fun invoke() {
        callbacks.onLongClick?.invoke(chat)
    }
}

/** [ChatItemComposables.ChatListItem] as a top-level composable, as the chat rows call it. */
@Composable
fun ChatListItem(
    modifier: Modifier = Modifier,
    chat: Chat,
    onClick: () -> Unit,
    onLongClick: () -> Unit,
) = ChatItemComposables.ChatListItem(modifier, chat, onClick, onLongClick)
