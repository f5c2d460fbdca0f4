package unnamed

import androidx.compose.runtime.Composable
import de.talrato.profis.partner.plugin.portal.feature.chats.domain.Chat

@Composable
fun ChatScreenContent(chat: Chat) {
    // The title is always null and the unread flag always false; only the favored icon varies.
    StatusRow(
        title = null,
        hasUnreadMessages = false,
        trailingButton = inactiveButtonStyle(favoredIcon(chat.favored)),
    )
}
