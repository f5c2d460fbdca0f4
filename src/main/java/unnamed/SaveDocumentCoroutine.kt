/*
 * Posts a document for a job through the API helper, then passes the response to
 * saveDocumentResult.
 */
package unnamed

suspend fun JobsRepository.saveDocumentCoroutine(
    document: InboxUpdate.Deleted,
    selectedTab: JobTabType,
    imagePath: String?
) {
    val documentResultResponse = documentApiHelper.postDocument(
        jobId = document.key,
        jobType = selectedTab == JobTabType.ARCHIVED,
        saleStatus = selectedTab.saleState,
        filePath = imagePath,
        chatId = document.chatId
    )
    saveDocumentResult(documentResultResponse)
}
