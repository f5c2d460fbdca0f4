package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Badge
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.painterResource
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

    /**
     * A small info line: [text] in [color] (packed, as Compose passes colours), in the chat rows' label style.
     * Explicit-composer form (ComposableInvoker restarts it); bit 0 of [defaults] leaves [modifier] out.
     */
    @JvmStatic
    fun InfoText(modifier: Modifier?, text: String?, color: Long, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) {
        val content: @Composable () -> Unit = {
            Text(
                text = text.orEmpty(),
                modifier = if (defaults and 1 != 0) Modifier else modifier ?: Modifier,
                color = androidx.compose.ui.graphics.Color(color.toULong()),
                style = MaterialTheme.typography.labelSmall,
            )
        }
        (content as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 1)
    }

    /** A chat's preview card: [title] over [subtitle] in a column [width] dp wide, dimmed while not [enabled]. */
    @JvmStatic
    @Composable
    fun ChatPreviewCard(modifier: Modifier, title: String, subtitle: String, enabled: Boolean, width: Int) {
        Column(modifier = modifier.width(width.dp).alpha(if (enabled) 1f else 0.38f)) {
            Text(text = title, style = MaterialTheme.typography.titleSmall, maxLines = 1, overflow = TextOverflow.Ellipsis)
            Text(text = subtitle, style = MaterialTheme.typography.bodySmall, maxLines = 1, overflow = TextOverflow.Ellipsis)
        }
    }

    /**
     * A photo label: the icon [iconResId] and [text] (at most [maxLines] lines, in [style]) in [color] on
     * [backgroundColor] (colours packed, as Compose passes them), followed by [content].
     */
    @JvmStatic
    @Composable
    fun PhotoIconLabel(
        modifier: Modifier, text: String, iconResId: Int, style: androidx.compose.ui.text.TextStyle, maxLines: Int,
        color: Long, backgroundColor: Long, content: ComposableContent,
    ) {
        val textColor = androidx.compose.ui.graphics.Color(color.toULong())
        Row(
            modifier = modifier.background(androidx.compose.ui.graphics.Color(backgroundColor.toULong())),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(painter = painterResource(iconResId), contentDescription = null, tint = textColor)
            Spacer(modifier = Modifier.width(4.dp))
            Text(text = text, color = textColor, style = style, maxLines = maxLines, overflow = TextOverflow.Ellipsis)
            content()
        }
    }
}
