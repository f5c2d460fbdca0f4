/*
 * Renders one chat as a list row followed by a divider, and wires the row's click and long-click
 * to actions built from the state holder and the chat.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import de.talrato.profis.partner.plugin.portal.feature.chats.domain.Chat

internal final class ChatDetailContent(
    private final val callbacks: ChatSearchStateHolder,
    private final val chat: Chat,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Both actions are remembered and keyed on the holder and the chat, so recomposition
            // reuses them and they are rebuilt only when either key changes.
            val onClick = remember(callbacks, chat) {
                ChatClickAction(callbacks, chat)
            }
            val onLongClick = remember(callbacks, chat) {
                ChatLongClickAction(callbacks, chat)
            }
            ChatListItem(
                modifier = Modifier,
                chat = chat,
                onClick = onClick,
                onLongClick = onLongClick,
            )
            // The divider colour is read from the theme in the current composition.
            Divider(
                color = LocalTheme.current.divider,
            )
        }
    }
}
