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

/** The favoured flag as the observable state the row's style reads (kept while the flag stays), as JobItemContent's. */
@Composable
private fun favoredIcon(favored: Boolean): ObservableState<Boolean> =
    androidx.compose.runtime.remember(favored) { androidx.compose.runtime.mutableStateOf(favored) }

/** The row in this call's shape: the tree's StatusRow draws [trailingButton] (no title or unread dot is drawn), as JobItemContent's. */
@Composable
private fun StatusRow(title: String?, hasUnreadMessages: Boolean, trailingButton: SwipeableBackgroundState) =
    StatusRow(androidx.compose.ui.Modifier, false, trailingButton)
