/*
 * Keeps the archived inbox list in step with stored data. run observes the archived tiles under
 * the archived inbox key; for each emitted list it sorts the tiles newest first, maps every tile
 * to a StyledTileState and replaces the list state's items with the result. Each tile gets an
 * accent color, a read status, a parsed update time, secondary navigation items built from label
 * and URL pairs, and dismiss backgrounds for marking read or unread and for unarchiving. An
 * unusable color falls back to the brand blue, and an unparsable date becomes null.
 */
package unnamed

import android.graphics.Color
import java.time.Instant
import unnamed.ColorConverter.fromArgb
import unnamed.Colors.colorMist
import unnamed.Colors.colorSurface
import unnamed.CraftsmenColors.colorBrandBlueDark

class InboxLoadCoroutine(private val viewModel: InboxArchivedViewModel) {
    suspend fun run() {
        val archivedTiles = viewModel.repository.inboxArchivedDao.observe(InboxArchiveRepository.archivedInboxKey())
        // The block runs once per emission and rebuilds the whole list each time instead of
        // patching it.
        collectWith(archivedTiles) { list ->
        val listState = viewModel.listState().inboxListState
        val sorted = list.sortedWith(ReverseDateComparator())
        val items = ArrayList<StyledTileState>(sorted.size)
        for (item in sorted) {
            // The photo sort settings value is read again for every tile, so each tile carries
            // whatever value is current when it is built.
            val value = viewModel.mailActionCallbacks.value
            val cursor = item.cursor
            // Example: "#FF0000" parses to an ARGB int, which fromArgb turns into the Long color.
            // A null string throws the IllegalArgumentException, and an unknown string makes
            // parseColor throw; both are caught, and the tile gets colorBrandBlueDark.
            val messageColor: Long = try {
                val colorString = item.messageColorString
                    ?: throw IllegalArgumentException("Required value was null.")
                val hex = Color.parseColor(colorString)
                fromArgb(hex)
            } catch (e: Throwable) {
                colorBrandBlueDark
            }
            val messageText = item.messageText ?: ""
            val checkmark = item.messagePreviewCheckmarkType.orEmpty()
            // Matching ignores case, so "READ" and "Read" both give READ. A missing or other value
            // gives NONE.
            val status = if (checkmark.equals("read", ignoreCase = true)) ReadStatus.READ
            else if (checkmark.equals("unread", ignoreCase = true)) ReadStatus.UNREAD
            else ReadStatus.NONE
            val instant: Instant? = DateTimeUtils.parseInstantOrNull(item.updatedAt)
            // An item is added only when both its label and its URL pass isNotEmpty. The order is
            // fixed: read, unread, unarchive, enquiry details, insights.
            val navigationItems = buildList<NavigationItem> {
                if (isNotEmpty(item.markConversationAsReadUrlLabel)) {
                    if (isNotEmpty(item.markConversationAsReadUrl)) {
                        add(NavigationItem(item.markConversationAsReadUrlLabel, item.markConversationAsReadUrl))
                    }
                }
                if (isNotEmpty(item.markConversationAsUnreadUrlLabel)) {
                    if (isNotEmpty(item.markConversationAsUnreadUrl)) {
                        add(NavigationItem(item.markConversationAsUnreadUrlLabel, item.markConversationAsUnreadUrl))
                    }
                }
                if (isNotEmpty(item.unarchivePairUrlLabel)) {
                    if (isNotEmpty(item.unarchivePairUrl)) {
                        add(NavigationItem(item.unarchivePairUrlLabel, item.unarchivePairUrl))
                    }
                }
                if (isNotEmpty(item.enquiryDetailsUrlLabel)) {
                    if (isNotEmpty(item.enquiryDetailsUrl)) {
                        add(NavigationItem(item.enquiryDetailsUrlLabel, item.enquiryDetailsUrl))
                    }
                }
                if (isNotEmpty(item.insightsUrlLabel)) {
                    if (isNotEmpty(item.insightsUrl)) {
                        add(NavigationItem(item.insightsUrlLabel, item.insightsUrl))
                    }
                }
            }
            val readUrl = item.markConversationAsReadUrl
            val unreadUrl = item.markConversationAsUnreadUrl
            // Read takes precedence, so a tile with both URLs gets "Gelesen" and the read icon.
            // With neither URL, the start-to-end label and icon are null.
            val statusText = if (readUrl != null) "Gelesen" else if (unreadUrl != null) "Ungelesen" else null
            val icon: Int? = if (readUrl != null) 2131230962 else if (unreadUrl != null) 2131230961 else null
            val dismissState = TileDismissBackgroundState(
                startToEndLabel = statusText,
                startToEndIcon = icon,
                startToEndColor = colorSurface,
                endToStartLabel = "Nicht mehr archivieren",
                endToStartIcon = 2131230971,
                endToStartColor = colorMist
            )
            // Every tile built here is marked isUnarchive. None shows the heart icon or carries a
            // remove-favourite URL.
            items.add(
                StyledTileState(
                    cursor = cursor,
                    pairId = item.pairId,
                    styledCustomerName = item.styledConsumerName,
                    customerName = item.consumerName,
                    priceType = item.priceType,
                    price = item.price,
                    leadStatus = item.statusText,
                    accentColor = messageColor,
                    messageText = messageText,
                    serviceInformation = item.serviceInformation,
                    isUnread = item.isUnread,
                    isUnarchive = true,
                    showHeartIcon = false,
                    unreadMessageCount = item.unreadCount,
                    readStatus = status,
                    updatedAt = instant,
                    messageUrl = item.messengerUrl,
                    secondaryNavigationItems = navigationItems,
                    markReadUrl = item.markConversationAsReadUrl,
                    markUnreadUrl = item.markConversationAsUnreadUrl,
                    removeFavouriteUrl = null,
                    unarchiveConversationUrl = item.unarchivePairUrl,
                    dismissBackgroundState = dismissState,
                    photoSortSettingsState = value
                )
            )
        }
        // The list state is only touched after every tile is built, so it keeps the full previous
        // list until then.
        listState.items.clear()
        listState.items.addAll(items)
    }
    }

    // Orders tiles by update time, newest first.
    class ReverseDateComparator : Comparator<ArchivedInboxTileLocal> {
        override fun compare(
            left: ArchivedInboxTileLocal,
            right: ArchivedInboxTileLocal
        ): Int {
            // Arguments are swapped to sort newest first. compareValues ranks null below any
            // instant, so tiles with an unparsable date end up last.
            return compareValues(
                DateTimeUtils.parseInstantOrNull(right.updatedAt),
                DateTimeUtils.parseInstantOrNull(left.updatedAt)
            )
        }
    }
}
