/*
 * Fetches chats for a product from inboxApi, taking the provider key and page size from the Added
 * update.
 */
package unnamed

public suspend fun InboxRepository.submitFeedback(
    input: InboxUpdate.Added,
    productId: String,
    listingId: String?,
    orderId: String?,
): Response = inboxApi.getChatsByProduct(
    productId = productId,
    listingId = listingId,
    orderId = orderId,
    providerId = input.key,
    pageSize = input.pageSize,
)
