package unnamed

import de.talrato.profis.partner.plugin.portal.feature.chats.domain.Chat
import de.talrato.profis.partner.plugin.portal.feature.chats.domain.LatestMessage

/**
 * Throws IllegalArgumentException when a field that Chat needs (the ids, the product code and the
 * urls) is null, as [toModel] does for the stored chat.
 */
fun ChatRemote.toChat(): Chat = Chat(
    quoteId = requireNotNull(quoteId),
    enquiryId = requireNotNull(enquiryId),
    productCode = requireNotNull(productCode),
    jobGlobalState = jobGlobalState,
    updatedAt = updatedAt,
    preciseUpdatedAt = preciseUpdatedAt,
    matchType = matchType,
    firstName = firstName,
    lastName = lastName,
    serviceTitle = serviceTitle,
    serviceSubtitle = serviceSubtitle,
    postcode = postcode,
    city = city,
    unreadMessageCount = unreadMessageCount,
    latestMessage = latestMessage?.let {
        LatestMessage(createdAt = it.createdAt, text = it.text, readAt = it.readAt, recipientType = it.recipientType)
    },
    inputFieldStatus = inputFieldStatus,
    messengerUrl = requireNotNull(messengerUrl),
    quotesDetailsUrl = requireNotNull(quotesDetailsUrl),
    quoteInsightsUrl = requireNotNull(quoteInsightsUrl),
    readOnly = readOnly == true,
    archived = archived == true,
    favored = favored == true,
)
