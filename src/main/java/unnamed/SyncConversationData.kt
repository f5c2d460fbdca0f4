/*
 * Writes one incoming conversation response into local storage. It updates or deletes the
 * conversation configuration, replaces the plus and quick actions in list order, then filters the
 * messages, maps them to MessageLocal rows and inserts them. Missing optional strings become empty
 * strings, and missing flags become false. The configuration and action writes happen before the
 * messages check, so they persist even when the function returns false.
 */
package unnamed

import java.time.OffsetDateTime

internal suspend fun MessengerConversationStore.syncConversationData(override: IncomingMessageResponse): Boolean {
    // Each missing field gets a neutral default, so a configuration with no input blocker stores
    // empty headline, content and CTA fields.
    override.configuration?.let { config ->
        conversationDao.updateConfiguration(
            ConversationConfiguration(
                id = conversationId,
                composeAreaHeadline = config.composeAreaHeadline ?: "",
                messageInputEnabled = config.messageInputEnabled ?: false,
                isReadOnly = config.isReadOnly ?: false,
                inputBlockerHeadline = config.inputBlockerRemote?.title ?: "",
                inputBlockerContent = config.inputBlockerRemote?.content ?: "",
                inputBlockerCtaLabel = config.inputBlockerRemote?.cta?.label ?: "",
                inputBlockerCtaUrl = config.inputBlockerRemote?.cta?.url ?: "",
                inputBlockerCtaIcon = config.inputBlockerRemote?.cta?.icon ?: "",
                unreadMessagesCount = config.unreadMessagesCount ?: 0
            )
        )
    } ?: run {
        // When the response has no configuration, the stored configuration for this conversation
        // is removed rather than left stale.
        conversationDao.deleteConfiguration(conversationId)
    }

    // The list position becomes the order column. A null list is passed as an empty list, which
    // replaces any stored plus actions with none.
    database.plusActionDao().replaceForConversation(
        conversationId,
        override.plusActions?.mapIndexed { index, action ->
            PlusActionLocal(
                order = index,
                conversationId = conversationId,
                icon = action.icon ?: "",
                label = action.label ?: "",
                url = action.url ?: "",
                color = action.color ?: ""
            )
        } ?: emptyList()
    )

    // This follows the same replace-by-conversation rule as plus actions. A null quickActions list
    // also clears the stored ones.
    database.quickActionDao().replaceForConversation(
        conversationId,
        override.quickActions?.mapIndexed { index, quickAction ->
            QuickActionLocal(
                order = index,
                conversationId = conversationId,
                icon = quickAction.icon ?: "",
                label = quickAction.label ?: "",
                url = quickAction.url ?: "",
                color = quickAction.color ?: ""
            )
        } ?: emptyList()
    )

    // A null message list ends the sync with false, after configuration and actions were already
    // written.
    val messages = override.messages ?: return false

    // This is evaluated once, before the loop, so every separator in this response gets the same
    // decision.
    val showSeparatorBanner = unreadBannerAction()

    // Messages that fail any check below are dropped silently, not stored with defaults.
    val messageEntities = messages.mapNotNull {
        val messageId = it.id ?: return@mapNotNull null
        val messageType = it.messageType ?: return@mapNotNull null
        // Only separator and preset-action messages may lack a cursor. For example, a "text"
        // message with a null cursor is dropped, while a separator with a null cursor is kept and
        // stored with cursor "".
        if (it.cursor == null && messageType !=  "separator_message" && messageType !=  "preset_action_message" ) return@mapNotNull null
        // Separators are kept only while the unread banner should show.
        if (messageType == "separator_message" && !showSeparatorBanner) return@mapNotNull null
        // Both timestamps are required, unlike viewedAt and hiddenAt, which default to "".
        val createdAt = it.createdAt ?: return@mapNotNull null
        val updatedAt = it.updatedAt ?: return@mapNotNull null

        // The numeric id is stored as a string. An attachment or look-and-feel action missing a
        // required field is dropped on its own, without dropping the message.
        MessageLocal(
            messageId = messageId.toString(),
            conversationId = conversationId,
            cursor = it.cursor ?: "",
            body = null,
            presetActions = it.presetActions?.map { presetAction ->
                PresetActionMessageModelLocal(
                    title = presetAction.title,
                    url = presetAction.url
                )
            },
            createdAtInMilliSeconds = try {
                // createdAt must be ISO-8601 with an offset, which OffsetDateTime.parse requires.
                // The original string is also kept in createdAtInISO8601.
                OffsetDateTime.parse(createdAt).toInstant().toEpochMilli()
            } catch (e: Exception) {
                // A bad timestamp is logged and turned into 0L, so the message is still stored.
                logger.warn("failed parsing $createdAt", e)
                null
            } ?: 0L,
            createdAtInISO8601 = createdAt,
            messageType = messageType,
            senderIsSelf = it.senderIsSelf ?: false,
            updatedAt = updatedAt,
            viewedAt = it.viewedAt ?: "",
            hiddenAt = it.hiddenAt ?: "",
            attachments = it.attachments?.mapNotNull { attachment ->
                AttachmentLocal(
                    uuid = attachment.uuid ?: return@mapNotNull null,
                    fileName = attachment.filename ?: return@mapNotNull null,
                    sizeBytes = attachment.sizeBytes,
                    mimeType = attachment.mimeType ?: return@mapNotNull null,
                    url = attachment.url ?: return@mapNotNull null,
                    thumbnailUrl = attachment.thumbnailUrl,
                )
            },
            isGenericMessage = it.lookAndFeel != null,
            lookAndFeelActions = it.lookAndFeel?.actions?.items?.mapNotNull { action ->
                LookAndFeelAction(
                    label = action.label ?: return@mapNotNull null,
                    url = action.url,
                    iconUrl = action.iconUrl,
                    iconSize = action.iconSize,
                    iconWidth = action.iconWidth,
                    iconHeight = action.iconHeight
                )
            },
            lookAndFeelActionsArrangement = it.lookAndFeel?.actions?.arrangement,
            lookAndFeelActionsOrientation = it.lookAndFeel?.actions?.orientation,
            lookAndFeelActionsShowDividers = it.lookAndFeel?.actions?.showDividers,
            lookAndFeelBodyContent = it.lookAndFeel?.body?.content,
            lookAndFeelBodyPreview = it.lookAndFeel?.body?.preview,
            lookAndFeelAlignment = it.lookAndFeel?.alignment,
            lookAndFeelBackgroundColor = it.lookAndFeel?.background,
            lookAndFeelHeadlineContent = it.lookAndFeel?.headline,
            lookAndFeelIconUrl = it.lookAndFeel?.iconUrl,
            // The page's messages carry none of the offer, hotline and rating fields.
            consumerName = null, enquiryReferenceNumber = null, hotlineAvailability = null, hotlineUrl = null,
            htmlFormattedText = null, paymentDetails = null, priceAmountInCents = null, priceAmountPrefixFormatted = null,
            priceUnitFormatted = null, priceListUrl = null, ratingUrls = null, serviceProviderName = null, isInvalid = false
        )
    }

    // The insert's result becomes this function's return value.
    return database.messageDao().insertMessages(messageEntities)
}
