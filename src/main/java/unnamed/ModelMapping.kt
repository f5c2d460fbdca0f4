/*
 * Converts a remote chat record into a profile model.
 */
package unnamed

/**
 * requireNotNull throws IllegalArgumentException when quoteId, enquiryId, productCode or
 * preciseUpdatedAt is null, and also when preciseUpdatedAt fails to parse. Null readOnly, archived
 * or favored become false. A null latestMessage leaves all four latest-message fields null.
 */
fun ChatRemote.toModel(): ProfileModel = ProfileModel(
  quoteId = requireNotNull(quoteId),
  enquiryId = requireNotNull(enquiryId),
  productCode = requireNotNull(productCode),
  chatStatus = chatsStatus,
  jobGlobalState = jobGlobalState,
  updatedAt = updatedAt,
  preciseUpdatedAt = requireNotNull(preciseUpdatedAt),
  preciseUpdatedAtMillis = requireNotNull(requireNotNull(preciseUpdatedAt).parseInstantOrNull()).toEpochMilli(),
  matchType = matchType,
  firstName = firstName,
  lastName = lastName,
  serviceTitle = serviceTitle,
  serviceSubtitle = serviceSubtitle,
  postcode = postcode,
  city = city,
  unreadMessagesCount = unreadMessageCount,
  inputFieldStatus = inputFieldStatus,
  messengerUrl = messengerUrl,
  enquiryDetailUrl = quotesDetailsUrl,
  quoteInsightsUrl = quoteInsightsUrl,
  readOnly = readOnly == true,
  archived = archived == true,
  favored = favored == true,
  latestMessageCreatedAt = latestMessage?.createdAt,
  latestMessageText = latestMessage?.text,
  latestMessageReadAt = latestMessage?.readAt,
  latestMessageRecipientType = latestMessage?.recipientType
)
