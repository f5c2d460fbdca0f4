package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import de.talrato.profis.partner.plugin.portal.feature.chats.domain.Chat

@Composable
fun ChatContent(chat: Chat) {
    // No status is shown; the hint is built from whether the chat is favored.
    StatusRow(
        status = null,
        statusComponent = false,
        hint =  inactiveButtonStyle(mutableStateOf(chat.favored)),
    )
}

/** The row in this call's shape: the tree's StatusRow draws [hint] (no status text is drawn), as JobItemContent's. */
@Composable
private fun StatusRow(status: String?, statusComponent: Boolean, hint: SwipeableBackgroundState) =
    StatusRow(androidx.compose.ui.Modifier, false, hint)
