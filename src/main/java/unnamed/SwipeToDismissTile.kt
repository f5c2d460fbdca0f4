package unnamed

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Badge
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import java.time.ZoneId
import java.time.format.DateTimeFormatter

/** The tile's date: the latest message's day in the device's time zone. */
private val TileDateFormat: DateTimeFormatter = DateTimeFormatter.ofPattern("dd.MM.yy").withZone(ZoneId.systemDefault())

/**
 * One chat tile of the craftsmen inbox (the archived chats of ArchiveInfoList, ContentLambda46) in a swipe row.
 * A swipe to the end marks the chat read (or unread), a swipe to the start archives (or unarchives) it, both through
 * the tile's url handler as LoadingStateHandler does; the row then springs back and the list reloads the tile.
 * Behind the row the side's label, icon and colour of [StyledTileState.tileDismissBackgroundState] show. A click
 * opens the chat (its navigation url), a long click the tile's action sheet ([ModalSheet] over its long press items).
 */
@Composable
fun SwipeToDismissContent(data: StyledTileState) {
    val showSheet = remember(data) { mutableStateOf(false) }
    val background = data.tileDismissBackgroundState
    SwipeActionsContent(
        onSwipeCancelLambda = {},
        onSwipeRightLambda = { data.handleUrl(data.markAsReadUrl ?: data.markAsUnreadUrl) },
        onSwipeLeftLambda = { data.handleUrl(if (data.isArchived) data.markAsUnArchiveUrl else data.markAsArchiveUrl) },
        swipeRightBackgroundLambda = {
            TileSwipeBackground(background.startToEndLabel, background.startToEndIcon, background.startToEndColor, Alignment.CenterStart)
        },
        swipeLeftBackgroundLambda = {
            TileSwipeBackground(background.endToStartLabel, background.endToStartIcon, background.endToStartColor, Alignment.CenterEnd)
        },
    ) {
        StyledTile(data = data, onLongClick = { showSheet.value = true })
    }
    ModalSheet(showSheet, data)
}

/** The colour behind a swiped tile with that side's icon and label (nothing of a side without them). */
@Composable
private fun TileSwipeBackground(label: String?, icon: Int?, color: Color, alignment: Alignment) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(color)
            .padding(horizontal = 24.dp),
        contentAlignment = alignment,
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            icon?.let {
                Icon(painter = painterResource(it), contentDescription = null, modifier = Modifier.size(16.dp))
                Spacer(modifier = Modifier.width(8.dp))
            }
            label?.let {
                Text(text = it, style = MaterialTheme.typography.bodyMedium, maxLines = 2, overflow = TextOverflow.Ellipsis)
            }
        }
    }
}

/**
 * The tile: the customer's name (bold while unread) and the latest message's date, the service, the message preview in
 * its colour with the unread count, then the status and the price.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun StyledTile(data: StyledTileState, onLongClick: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.background)
            .combinedClickable(onClick = { data.handleUrl(data.navigationUrl) }, onLongClick = onLongClick)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = data.consumerName,
                modifier = Modifier.weight(1f),
                style = MaterialTheme.typography.titleSmall,
                fontWeight = if (data.isUnread) FontWeight.Bold else FontWeight.Medium,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
            data.latestMessageAt?.let {
                Spacer(modifier = Modifier.width(8.dp))
                Text(text = TileDateFormat.format(it), style = MaterialTheme.typography.bodySmall)
            }
        }
        if (data.serviceText.isNotBlank()) {
            Text(text = data.serviceText, style = MaterialTheme.typography.bodySmall, maxLines = 1, overflow = TextOverflow.Ellipsis)
        }
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = data.messageText,
                modifier = Modifier.weight(1f),
                color = data.messageColor,
                style = MaterialTheme.typography.bodySmall,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
            )
            if (data.unreadCount > 0) {
                Spacer(modifier = Modifier.width(8.dp))
                Badge { Text(text = data.unreadCount.toString()) }
            }
        }
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            Text(text = data.statusText, style = MaterialTheme.typography.bodySmall, maxLines = 1)
            Text(text = listOf(data.priceType, data.price).filter { it.isNotBlank() }.joinToString(" "), style = MaterialTheme.typography.bodySmall, maxLines = 1)
        }
    }
    HorizontalDivider()
}
