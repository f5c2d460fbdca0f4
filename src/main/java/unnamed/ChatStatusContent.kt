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
                isActive = helpButtonStyle(chat.archived),
            ),
        )
    }
}

/** The archived flag as the observable state the row's style reads (kept while the flag stays), as JobItemContent's. */
@Composable
private fun helpButtonStyle(archived: Boolean): ObservableState<Boolean> =
    androidx.compose.runtime.remember(archived) { androidx.compose.runtime.mutableStateOf(archived) }

/** The row in this call's shape: the tree's StatusRow draws [dotNeedsAttention] (no icon or dot is drawn), as JobItemContent's. */
@Composable
private fun StatusRow(icon: String?, showDot: Boolean, dotNeedsAttention: SwipeableBackgroundState) =
    StatusRow(androidx.compose.ui.Modifier, false, dotNeedsAttention)
