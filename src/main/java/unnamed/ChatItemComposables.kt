package unnamed

import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Badge
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import de.talrato.profis.partner.plugin.portal.feature.chats.domain.Chat

/** The portal chat overview's list rows. */
object ChatItemComposables {

    /**
     * One chat of the overview: its header (customer and date), the service and the latest
     * message, with the unread count at the end. A click opens the chat, a long click its actions.
     */
    @OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
    @JvmStatic
    @Composable
    fun ChatListItem(
        modifier: Modifier = Modifier,
        chat: Chat,
        onClick: () -> Unit,
        onLongClick: () -> Unit,
    ) {
        Row(
            modifier = modifier
                .fillMaxWidth()
                .combinedClickable(onClick = onClick, onLongClick = onLongClick)
                .padding(horizontal = 16.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.Top) {
                ChatStatusHeader(chat)
                chat.serviceTitle?.let {
                    Text(text = it, style = MaterialTheme.typography.bodyMedium, maxLines = 1, overflow = TextOverflow.Ellipsis)
                }
                chat.latestMessage?.text?.let {
                    Text(text = it, style = MaterialTheme.typography.bodySmall, maxLines = 1, overflow = TextOverflow.Ellipsis)
                }
            }
            val unread = chat.unreadMessageCount ?: 0
            if (unread > 0) {
                Spacer(modifier = Modifier.width(8.dp))
                Badge { Text(text = unread.toString()) }
            }
        }
    }

    /** The chat's header line: the customer's name (bold while unread messages wait) and the last update. */
    @JvmStatic
    @Composable
    fun ChatStatusHeader(chat: Chat) {
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            val name = listOfNotNull(chat.firstName, chat.lastName).joinToString(" ")
            Text(
                text = name,
                modifier = Modifier.weight(1f),
                style = MaterialTheme.typography.titleSmall,
                fontWeight = if ((chat.unreadMessageCount ?: 0) > 0) FontWeight.Bold else FontWeight.Normal,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
            (chat.latestMessage?.createdAt ?: chat.updatedAt)?.let {
                Text(text = it, style = MaterialTheme.typography.labelSmall, maxLines = 1)
            }
        }
    }
}
