package unnamed

/**
 * The craftsmen inbox sort DAO (CraftsmenDatabase.getInboxSortDao(), table inbox_sort_local). The lessons messenger's
 * conversation calls that shared this name are [ConversationApi2].
 */
internal interface ConversationApi {

    /**
     * The returned flow may emit null instead of a response.
     */
    fun getChannel(channelId: String): DataFlow<MessagesResponse?>

    fun buildUrl(channelId: String): InboxSortLocal

    suspend fun sendRequest(url: InboxSortLocal): Any?

    suspend fun fetchPage(): Any?
}
