/*
 * Converts a remote inbox tile into either the domain InboxTile or the stored InboxTileLocal, and
 * turns a Play services Status into an indexing exception. Both tile mappers drop the whole tile
 * by returning null when pairUuid, cursor or lastMessageAt is missing. Missing archived and
 * favored flags become false, and a missing unread count becomes 0. Only long-press actions that
 * have both a URL and text are kept. The domain mapper also requires a parseable click URL and
 * maps swipes to actions; the entity mapper keeps the click URL string as given and maps swipes to
 * states.
 */
package unnamed

import android.net.Uri
import com.google.android.gms.common.api.Status
import de.talrato.profis.partner.plugin.mover.features.inbox.domain.InboxTile
import de.talrato.profis.partner.plugin.mover.features.inbox.domain.LongPressAction
import java.time.OffsetDateTime

object InboxTileMapper {
    @JvmStatic
    fun toInboxTile(remote: InboxTileRemote, accountId: String): InboxTile? {
        val pairUuid = remote.pairUuid ?: return null
        // A null clickUrl makes let yield null, and any exception thrown while parsing also
        // becomes null, so the tile is dropped in both cases.
        val clickUrl = runCatching {
            remote.clickUrl?.let { Uri.parse(it) }
        }.getOrNull() ?: return null
        val isArchived = remote.isArchived == true
        val isFavored = remote.isFavored == true
        val unreadMessages = remote.unreadMessages.unbox()
        val cursor = remote.cursor ?: return null
        val lastMessageAt = remote.lastMessageAt ?: return null
        // Normalizes the offset timestamp to UTC epoch milliseconds, so the same instant written
        // with different offsets gives the same number. A malformed string throws
        // DateTimeParseException instead of returning null.
        val lastMessageAtAsPreciseTime = OffsetDateTime.parse(lastMessageAt).toInstant().toEpochMilli()
        val longPressActions = remote.longPressActions?.mapNotNull { action ->
            val actionUrl = action.actionUrl ?: return@mapNotNull null
            // An unknown or null icon only leaves icon null and keeps the action; a missing URL or
            // text drops the action.
            val iconType = IconType.entries.firstOrNull { it.family == action.icon }
            val text = action.text ?: return@mapNotNull null

            LongPressAction(
                actionUrl = actionUrl,
                icon = iconType,
                text = text,
            )
        } ?: emptyList()

        // A missing swipe stays null; otherwise SwipeActionMapper builds the domain action for it.
        val swipeLeft = remote.swipeLeft?.let {
            SwipeActionMapper.toSwipeAction(it)
        }

        val swipeRight = remote.swipeRight?.let {
            SwipeActionMapper.toSwipeAction(it)
        }

        return InboxTile(
            pairUuid,
            accountId,
            clickUrl,
            remote.customerName,
            remote.date,
            remote.details,
            isArchived,
            isFavored,
            remote.messagePreview,
            remote.price,
            remote.priceType,
            remote.status,
            remote.statusColor,
            unreadMessages,
            cursor,
            lastMessageAtAsPreciseTime,
            longPressActions,
            swipeLeft,
            swipeRight
        )
    }

    @JvmStatic
    fun toEntity(remote: InboxTileRemote, accountId: String): InboxTileLocal? {
        val pairUuid = remote.pairUuid ?: return null
        val isArchived = remote.isArchived == true
        val isFavored = remote.isFavored == true
        val unreadMessages = remote.unreadMessages.unbox()
        val lastMessageAt = remote.lastMessageAt ?: return null
        val lastMessageAtAsPreciseTime = OffsetDateTime.parse(lastMessageAt).toInstant().toEpochMilli()
        val cursor = remote.cursor ?: return null
        val longPressActions = remote.longPressActions?.mapNotNull { action ->
            val actionUrl = action.actionUrl ?: return@mapNotNull null
            val iconType = IconType.entries.firstOrNull { it.family == action.icon }
            val text = action.text ?: return@mapNotNull null

            LongPressActionLocal(
                actionUrl = actionUrl,
                icon = iconType,
                text = text,
            )
        } ?: emptyList()

        val swipeLeft = remote.swipeLeft?.let {
            SwipeActionMapper.toSwipeActionState(it)
        }

        val swipeRight = remote.swipeRight?.let {
            SwipeActionMapper.toSwipeActionState(it)
        }

        // Unlike the domain tile, the entity keeps the raw lastMessageAt string next to its
        // epoch-millis value, and keeps the click URL unparsed, so it may be null.
        return InboxTileLocal(
            pairUuid,
            accountId,
            remote.clickUrl,
            remote.customerName,
            remote.date,
            remote.details,
            isArchived,
            isFavored,
            remote.messagePreview,
            remote.price,
            remote.priceType,
            remote.status,
            remote.statusColor,
            unreadMessages,
            cursor,
            lastMessageAt,
            lastMessageAtAsPreciseTime,
            longPressActions,
            swipeLeft,
            swipeRight
        )
    }

    /**
     * A null or empty status message is replaced by a generic retry text. Codes 17510 and 17511
     * get their own exception subclasses, and any other code gets the base IndexingException.
     */
    @JvmStatic
    fun Status.toApiException(): IndexingException {
        val message = statusMessage.let {
            if (it.isNullOrEmpty()) "Indexing error, please try again." else it
        }
        return when (statusCode) {
            17510 -> IndexingStatus17510Exception(message)
            17511 -> IndexingStatus17511Exception(message)
            else -> IndexingException(message)
        }
    }
}

/** The remote count as a plain Int: a missing count is 0 unread messages. */
private fun Int?.unbox(): Int = this ?: 0
