package unnamed

/**
 * Throws IllegalArgumentException when quoteId, enquiryId, productCode or preciseUpdatedAt is
 * null.
 */
fun ChatRemote.toModel(): ProfileModel = ProfileModel(
  quoteId = requireNotNull(quoteId),
  enquiryId = requireNotNull(enquiryId),
  productCode = requireNotNull(productCode),
  chatsStatus = chatsStatus,
  jobGlobalState = jobGlobalState,
  updatedAt = updatedAt,
  preciseUpdatedAt = requireNotNull(preciseUpdatedAt),
  timestamp = requireNotNull(requireNotNull(preciseUpdatedAt).parseInstantOrNull()).toEpochMilli(),
  matchType = matchType,
  firstName = firstName,
  lastName = lastName,
  serviceTitle = serviceTitle,
  serviceSubtitle = serviceSubtitle,
  zip = postcode,
  city = city,
  unreadMessagesCount = unreadMessageCount,
  messageFieldStatus = inputFieldStatus,
  deepLinkBase = messengerUrl,
  quoteDetailsUrl = quotesDetailsUrl,
  quoteInsightsUrl = quoteInsightsUrl,
  isReadOnly = readOnly == true,
  isArchived = archived == true,
  isFavorite = favored == true,
  latestMessageCreatedAt = latestMessage?.createdAt,
  latestMessageText = latestMessage?.text,
  latestMessageReadAt = latestMessage?.readAt,
  latestMessageRecipientType = latestMessage?.recipientType
)
