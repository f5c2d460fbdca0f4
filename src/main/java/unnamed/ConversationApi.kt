package unnamed

internal interface ConversationApi {

    /**
     * The returned flow may emit null instead of a response.
     */
    fun getChannel(channelId: String): DataFlow<MessagesResponse?>

    fun buildUrl(channelId: String): InboxSortLocal

    fun sendRequest(url: InboxSortLocal, message: SortingSyncCoroutine): Any?

    fun fetchPage(message: SortingSyncCoroutine): Any?
}
