/*
 * Turns one stored customer inbox tile into the state that a styled message tile is built from.
 * The color, preview texts, checkmark and timestamp are each resolved with a fallback. The
 * long-press items are collected from label and URL pairs, and the swipe labels and icons depend
 * on which URLs are set and whether the tile is archived. The resulting state also keeps the raw
 * mark and archive URLs and the callbacks passed in.
 */
package unnamed

import androidx.compose.ui.graphics.Color

/**
 * Sets showArchivedLabel to true for every tile, whatever isArchived is, and passes cursor,
 * pairId, the names, the price fields and the messenger URL through unchanged.
 */
fun CustomerInboxTileLocal.toMessageItem(
    handleUrlActionsUseCase: MailActionCallbacks,
): StyledTileState {

    // Falls back to the brand color when the color string is missing or cannot be parsed
    val messageColor = try {
        // requireNotNull turns a missing string into an exception, so one catch handles both a
        // null and an unparsable value such as "not-a-color", while "#1A2B3C" parses.
        requireNotNull(messageColorString).let { Color(android.graphics.Color.parseColor(it)) }
    } catch (e: Throwable) {
        EW(CraftsmenColors.colorBrandBlueDark)
    }

    val messageText = messagePreviewText.orEmpty()

    val serviceText = serviceInformation.orEmpty()

    val checkmarkType = when {
        // Matching ignores case, so "READ" and "Read" both give READ; null or any other value
        // gives NONE.
        previewCheckmarkType.equals("read", ignoreCase = true) -> CheckmarkType.READ
        previewCheckmarkType.equals("unread", ignoreCase = true) -> CheckmarkType.UNREAD
        else -> CheckmarkType.NONE
    }

    val latestMessageAt = updatedAt.parseInstantOrNull()

    // Items are added in the order of the checks below, and that becomes the order of
    // longPressItems.
    val navigationItems: MutableList<NavigationItem> = mutableListOf()
    if (markConversationAsReadUrlLabel.isNotNullOrEmpty() && markConversationAsReadUrl.isNotNullOrEmpty()) {
        navigationItems.add(MessageNavigationItem(title = markConversationAsReadUrlLabel, url = markConversationAsReadUrl))
    }
    if (markConversationAsUnreadUrlLabel.isNotNullOrEmpty() && markConversationAsUnreadUrl.isNotNullOrEmpty()) {
        navigationItems.add(MessageNavigationItem(title = markConversationAsUnreadUrlLabel, url = markConversationAsUnreadUrl))
    }
    // Archive is offered only while the tile is not archived and unarchive only while it is, so at
    // most one of the two lands in the list.
    if (archivePairUrlLabel.isNotNullOrEmpty() && archivePairUrl.isNotNullOrEmpty() && !isArchived) {
        navigationItems.add(
            MessageNavigationItem(
                title = archivePairUrlLabel,
                url = archivePairUrl
            )
        )
    }
    if (unArchivePairUrlLabel.isNotNullOrEmpty() && unArchivePairUrl.isNotNullOrEmpty() && isArchived) {
        navigationItems.add(
            MessageNavigationItem(
                title = unArchivePairUrlLabel,
                url = unArchivePairUrl
            )
        )
    }
    if (enquiryDetailsUrlLabel.isNotNullOrEmpty() && enquiryDetailsUrl.isNotNullOrEmpty()) {
        navigationItems.add(MessageNavigationItem(title = enquiryDetailsUrlLabel, url = enquiryDetailsUrl))
    }
    if (insightsUrlLabel.isNotNullOrEmpty() && insightsUrl.isNotNullOrEmpty()) {
        navigationItems.add(MessageNavigationItem(title = insightsUrlLabel, url = insightsUrl))
    }

    // The swipe fields test only that a URL is non-null. An empty URL or a missing label still
    // yields a swipe label even though the list above skips that pair. When both the read and
    // unread URLs are set, read wins.
    val dismissBackgroundState = TileDismissBackgroundState(
        startToEndLabel = when {
            markConversationAsReadUrl != null -> "Gelesen"
            markConversationAsUnreadUrl != null -> "Ungelesen"
            else -> null
        },
        startToEndIcon = when {
            markConversationAsReadUrl != null -> de.talrato.design.R.drawable.ic_reader_mode
            markConversationAsUnreadUrl != null -> de.talrato.design.R.drawable.ic_reader_mode_off
            else -> null
        },
        startToEndColor = EW(CraftsmenColors.colorSurface),
        endToStartLabel = when {
            // For example, isArchived true with only archivePairUrl set leaves both the
            // end-to-start label and the icon null.
            unArchivePairUrl != null && isArchived -> "Nicht mehr archivieren"
            archivePairUrl != null && !isArchived -> "Archivieren"
            else -> null
        },
        endToStartIcon = when {
            unArchivePairUrl != null && isArchived -> de.talrato.design.R.drawable.ic_unarchive
            archivePairUrl != null && !isArchived -> de.talrato.design.R.drawable.ic_archive
            else -> null
        },
        endToStartColor = EW(CraftsmenColors.colorMist),
    )

    // toList hands over a copy, so the state does not share the mutable list built above.
    return StyledTileState(
        cursor = cursor,
        pairId = pairId,
        consumerName = consumerName,
        styledConsumerName = styledConsumerName,
        priceType = priceType,
        price = price,
        statusText = statusText,
        messageColor = messageColor,
        messageText = messageText,
        serviceText = serviceText,
        isUnread = isUnread,
        isArchived = isArchived,
        showArchivedLabel = true,
        unreadCount = unreadCount.orZero(),
        checkmarkType = checkmarkType,
        latestMessageAt = latestMessageAt,
        navigationUrl = messengerUrl,
        longPressItems = navigationItems.toList(),
        markAsReadUrl = markConversationAsReadUrl,
        markAsUnreadUrl = markConversationAsUnreadUrl,
        markAsArchiveUrl = archivePairUrl,
        markAsUnArchiveUrl = unArchivePairUrl,
        tileDismissBackgroundState = dismissBackgroundState,
        handleUrlActionsUseCase = handleUrlActionsUseCase,
    )
}

/** The tile with the customer inbox's tile actions, as its filter state hands them on (its view state's mailActions). */
internal fun CustomerInboxTileLocal.toMessageItem(filterState: ChatListFilterViewModel): StyledTileState =
    toMessageItem(filterState.inboxViewModel.viewState.mailActions)

/** The messenger's mappers called through their object (the conversation store saves uploads with it). */
object MessageMapper {
    /** The upload as its stored row; each field is copied as it is (see [toProfileModel]). */
    fun toUploadLocal(upload: FileUpload): UploadLocal = upload.toProfileModel()
}
