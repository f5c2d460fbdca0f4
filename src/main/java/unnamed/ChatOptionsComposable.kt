package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import de.talrato.profis.partner.plugin.portal.feature.chats.domain.Chat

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
        drawContentMain = { ChatItemContent2(state = state, item = item) }
    )
}
