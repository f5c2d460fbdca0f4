/*
 * Holds the display data for one inbox tile and routes the tile's action links. handleUrl resolves
 * a link through the plugin's navigation handler. For the four inbox action keys, it extracts a
 * conversation id or a pair id and calls the matching MailActionCallbacks method. Links with any
 * other key, or with no resolved key, go to the handler's fallback. As a TextPair, the tile
 * exposes cursor as title and pairId as subtitle. The second factory takes archived-inbox
 * parameter names and reinterprets accentColor's bits as the packed ULong value of a Color, not as
 * an ARGB int.
 */
package unnamed

import androidx.compose.ui.graphics.Color
import de.talrato.profis.partner.plugin.craftsmen.CraftsmenPlugin
import java.time.Instant

/**
 * The factory below passes every argument by position, so reordering or inserting properties here
 * silently shifts the values it supplies.
 */
data class StyledTileState(
    val cursor: String,
    val pairId: String,
    val styledConsumerName: String,
    val consumerName: String,
    val priceType: String,
    val price: String,
    val statusText: String,
    val messageColor: Color,
    val messageText: String,
    val serviceText: String,
    val isUnread: Boolean,
    val isArchived: Boolean,
    val showArchivedLabel: Boolean,
    val unreadCount: Int,
    val checkmarkType: CheckmarkType,
    val latestMessageAt: Instant?,
    val navigationUrl: String,
    val longPressItems: List<NavigationItem>,
    val markAsReadUrl: String?,
    val markAsUnreadUrl: String?,
    val markAsArchiveUrl: String?,
    val markAsUnArchiveUrl: String?,
    val tileDismissBackgroundState: TileDismissBackgroundState,
    private val handleUrlActionsUseCase: MailActionCallbacks
) : TextPair {

    /**
     * title and subtitle come from cursor and pairId, not from the name or text fields.
     */
    override val title: String get() = cursor
    override val subtitle: String get() = pairId

    /**
     * Runs the inbox action encoded in [url]; any other link is opened by the navigation handler.
     */
    fun handleUrl(url: String?) {
        // The flag is read once and reused for every log in this call.
        val loggingEnabled = CraftsmenDebug.enabled
        if (loggingEnabled) {
            CraftsmenLogger.log("[craftsmen]", "[CustomerHandleUrlActionsUseCase] processing $url")
        }

        // Null or empty links return early without being resolved; the error is only logged, and
        // only when debug logging is on, never thrown.
        if (url.isNullOrEmpty()) {
            val error = IllegalStateException("CustomerHandleUrlActionsUseCase: Received invalid url")
            if (loggingEnabled) {
                ErrorLogger.logError(error)
            }
            return
        }

        // The link is resolved as an internal plugin link under the craftsmen reference; a null
        // result or a null config leaves linkDescription null.
        val linkDescription = CraftsmenPlugin.pluginSettings.navigationHandler
            .resolveLink(ref = "plugin.craftsmen", url = url, linkTarget = LinkTarget.INTERNAL_PLUGIN)?.config

        if (loggingEnabled) {
            CraftsmenLogger.log("[craftsmen]", "[HandleUrlActionsUseCase] getting LinkDescription: $linkDescription")
        }
        // A null key falls through to openFallback, the same as an unrecognised key.
        val key = linkDescription?.key
        if (key != null) {
            // Read and unread extract a conversation id, while archive and unarchive extract a
            // pair id. If extraction returns null, the action is skipped, with printOnFail set,
            // and no fallback is opened.
            when (key) {
                "inbox_action_mark_read" -> IdExtractor.extractId(url, AppLinkParam.CONVERSATION_ID, printOnFail = true)
                    ?.let { handleUrlActionsUseCase.onMarkAsRead(it) }
                "inbox_action_mark_unread" -> IdExtractor.extractId(url, AppLinkParam.CONVERSATION_ID, printOnFail = true)
                    ?.let { handleUrlActionsUseCase.onMarkAsUnread(it) }
                "inbox_action_mark_unarchive" -> IdExtractor.extractId(url, AppLinkParam.PAIR_ID, printOnFail = true)
                    ?.let { handleUrlActionsUseCase.onUnArchive(it) }
                "inbox_action_mark_archive" -> IdExtractor.extractId(url, AppLinkParam.PAIR_ID, printOnFail = true)
                    ?.let { handleUrlActionsUseCase.onArchive(it) }
                else -> CraftsmenPlugin.pluginSettings.navigationHandler.openFallback(url)
            }
        } else {
            CraftsmenPlugin.pluginSettings.navigationHandler.openFallback(url)
        }
    }
}

/**
 * The tile in the archived inbox's form (InboxLoadCoroutine): the same properties in the same order under its names, the
 * colour packed ([accentColor]).
 */
@JvmName("archivedStyledTileState")
fun StyledTileState(
    cursor: String,
    pairId: String,
    styledCustomerName: String,
    customerName: String,
    priceType: String,
    price: String,
    leadStatus: String,
    accentColor: Long,
    messageText: String,
    serviceInformation: String,
    isUnread: Boolean,
    isUnarchive: Boolean,
    showHeartIcon: Boolean,
    unreadMessageCount: Int,
    readStatus: CheckmarkType,
    updatedAt: Instant?,
    messageUrl: String,
    secondaryNavigationItems: List<NavigationItem>,
    markReadUrl: String?,
    markUnreadUrl: String?,
    removeFavouriteUrl: String?,
    unarchiveConversationUrl: String?,
    dismissBackgroundState: TileDismissBackgroundState,
    photoSortSettingsState: MailActionCallbacks,
): StyledTileState = StyledTileState(
    cursor, pairId, styledCustomerName, customerName, priceType, price, leadStatus, Color(accentColor.toULong()),
    messageText, serviceInformation, isUnread, isUnarchive, showHeartIcon, unreadMessageCount, readStatus,
    updatedAt, messageUrl, secondaryNavigationItems, markReadUrl, markUnreadUrl, removeFavouriteUrl,
    unarchiveConversationUrl, dismissBackgroundState, photoSortSettingsState,
)
