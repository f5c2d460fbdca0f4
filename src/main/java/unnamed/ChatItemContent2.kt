/*
 * Draws one chat row: the chat's list item above a divider in the theme's divider colour, stacked
 * top to bottom in a column that is only as tall as its content. Both tap handlers forward the
 * chat to the handlers on the actions state.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.f
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import de.talrato.profis.partner.plugin.portal.feature.chats.domain.Chat
import androidx.compose.foundation.layout.wrapContentHeight

class ChatItemContent2(
    private val actions: ChatsOverviewState,
    private val chat: Chat,
) {

    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier.wrapContentHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The lambdas are kept across recompositions and rebuilt only when actions or chat
            // change. When onLongClick is null, a long press does nothing, and the trailing Unit
            // makes the lambda return Unit.
            val longClick = remember(actions, chat) { { actions.onLongClick?.invoke(chat); Unit } }
            val click = remember(actions, chat) { { actions.onOpenChat(chat) } }

            ChatItemComposables.ChatListItem(
                modifier = Modifier,
                chat = chat,
                onLongClick = longClick,
                onClick = click
            )
            Divider(color = LocalTheme.current.divider)
        }
    }
}
