/*
 * Asks the chat repository for the product's offers, taking the record id from details; the result
 * may be null.
 */
package unnamed

suspend fun loadDetailsContinuation(
    apiService: ChatRepository,
    details: ChatItem.Details,
    itemId: String,
    bookingType: String,
    itemName: String
): ProductOffersResponseModel? {
    return apiService.getChatsByProduct(
        itemId = itemId,
        bookingType = bookingType,
        itemName = itemName,
        recordId = details.recordId,
    )
}
