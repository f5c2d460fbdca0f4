package unnamed

/** Suspending chat fetch filtered by product key and source id. */
suspend fun ChatRepository.loadChatsByProduct(
    deleteAction: InboxUpdate.DeleteAction,
    screenName: String,
    sourceId: String,
    campaignId: String
) = inboxApi.getChatsByProduct(
    screenName,
    sourceId,
    campaignId,
    productKey = deleteAction.key,
    productId = deleteAction.productId
)
