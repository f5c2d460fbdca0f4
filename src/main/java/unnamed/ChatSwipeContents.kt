package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import de.talrato.profis.partner.plugin.portal.feature.chats.domain.Chat

/**
 * The swipeable row of the chat search's result list (ChatSheet): the row itself is [ChatDetailContent] (the chat
 * with its click and long click on the search state, and its divider).
 */
internal typealias ChatSwipeContent = ChatDetailContent

/**
 * What a chat row shows on its left side while it is swiped to the right: the favour toggle that swipe runs
 * (ToggleFavorAction), "remove from favourites" for a favoured chat, else "add to favourites".
 */
internal class ChatLeftContent(private val chat: Chat) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ChatSwipeLabel(
            iconRes = if (chat.favored) R.drawable.ic_favorite_filled else R.drawable.ic_banner_swipe_favor,
            textRes = if (chat.favored) R.string.chat_action_unfavor else R.string.chat_action_favor,
            background = MaterialTheme.colorScheme.secondary,
            content = MaterialTheme.colorScheme.onSecondary,
            arrangement = Arrangement.Start,
        )
    }
}

/**
 * What a chat row shows on its right side while it is swiped to the left: the archive toggle that swipe runs
 * (ToggleArchiveAction), "unarchive" for an archived chat, else "archive".
 */
internal class ChatRightContent(private val chat: Chat) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ChatSwipeLabel(
            iconRes = if (chat.archived) R.drawable.ic_unarchive_swipe else R.drawable.ic_swipe_archive,
            textRes = if (chat.archived) R.string.chat_action_unarchive else R.string.chat_action_archive,
            background = MaterialTheme.colorScheme.primary,
            content = MaterialTheme.colorScheme.onPrimary,
            arrangement = Arrangement.End,
        )
    }
}

/** An icon and its label on a full-size coloured background, on the side the row uncovers. */
@Composable
private fun ChatSwipeLabel(
    iconRes: Int,
    textRes: Int,
    background: Color,
    content: Color,
    arrangement: Arrangement.Horizontal,
) {
    Row(
        modifier = Modifier
            .fillMaxSize()
            .background(background)
            .padding(horizontal = 16.dp),
        horizontalArrangement = arrangement,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = content,
        )
        Spacer(modifier = Modifier.width(8.dp))
        Text(
            text = stringResource(textRes),
            color = content,
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}
