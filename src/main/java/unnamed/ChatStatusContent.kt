package unnamed

import androidx.compose.runtime.Composable
import de.talrato.profis.partner.plugin.portal.feature.chats.domain.Chat

internal final class ChatStatusContent(
    private final val chat: Chat,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The dot is always shown. Whether it needs attention depends only on chat.archived.
        StatusRow(
            icon = null,
            showDot = true,
            dotNeedsAttention = activeButtonStyle(
                needsRemoteAction = helpButtonStyle(chat.archived),
            ),
        )
    }
}
