package unnamed

import de.talrato.profis.partner.plugin.portal.PortalPlugin
import de.talrato.profis.partner.plugin.portal.feature.chats.domain.Chat
import retrofit2.HttpException

/**
 * The portal's chats: the inbox API for the chat actions, and the chat table ([chatsDao]) that a
 * refresh fills with the chats of the active profile's product.
 */
class ChatsRepository(internal val chatsDao: DataSyncRepository) {

    /** The chat table as a data source (CollectorSuspendLambda listens to its chat timestamp). */
    val dataSource: ChatsDataSource by lazy { ChatsDataSource(chatsDao) }

    /** Built on first use on the REST API's base URL (api_base_url, as the token and account calls), not the web pages' base. */
    val inboxApi: InboxApi by lazy {
        val environment = (requireNotNull(ApplicationHolder2.instance) as CoreServicesProvider).getCoreServices().environmentRepository.getEnvironment()
        PortalPlugin.instance().apiFactory.getOrCreate(InboxApi::class.java, RetrofitConfiguration(environment.apiBaseUrl))
    }

    /** The active profile's product, as the inbox paths name it; null without an active profile. */
    private fun productCode(): String? =
        PortalPlugin.instance().pluginServiceProvider.areaProvider.currentArea()?.toLowerCaseName()

    /** Loads the chats of the active product and stores them; without an active product nothing is loaded. */
    suspend fun refresh() {
        // The portal's reload also runs on a logout (PortalPlugin's refreshData): a logged-out partner has no chats to load.
        if (!PortalPlugin.instance().session.hasSession()) return
        val productCode = productCode() ?: return
        val chats = inboxApi.getChatsByProduct(productCode).chatItems.orEmpty()
        chatsDao.syncItems(chats.map { it.toModel() })
    }

    /**
     * One page of the chat list for [load], filtered by the consumer name [query] and [status]: the first
     * page, the page older than a key (updated before it) or newer than it (updated after it).
     */
    suspend fun fetchChats(load: InboxUpdate, query: String?, status: String?): List<ChatRemote>? {
        val productCode = productCode() ?: return null
        val response = when (load) {
            is InboxUpdate.ClearAction ->
                inboxApi.getChatsByProduct(productCode, query, status, pageSize = load.initialLoadSize)
            is InboxUpdate.Added ->
                inboxApi.getChatsByProduct(productCode, query, status, updatedBefore = load.key, pageSize = load.pageSize)
            is InboxUpdate.Deleted ->
                inboxApi.getChatsByProduct(productCode, query, status, updatedAfter = load.key, pageSize = load.pageSize)
            is InboxUpdate.DeleteAction ->
                inboxApi.getChatsByProduct(productCode, query, status, updatedAfter = load.key, pageSize = load.pageSize)
        }
        return response.chatItems
    }

    /** [fetchChats] under the name the compiled chat overview load (LoadServicesCoroutine) calls it by. */
    suspend fun fetchServices(load: InboxUpdate, query: String?, status: String?): List<ChatRemote>? =
        fetchChats(load, query, status)

    /**
     * The stored chat of [enquiryId] as the last refresh left it (null when it is not stored), for the archive
     * toggle ([ChatArchiveController]), which picks archive or unarchive from it. A blocking table read: call it
     * off the main thread.
     */
    fun fetch(enquiryId: String): SyncModel? = chatsDao.findItem(enquiryId)

    suspend fun favorChat(chat: Chat) = send(inboxApi.favorJob(UpdateRequest(chat.enquiryId, chat.productCode)))

    suspend fun unfavorChat(chat: Chat) = send(inboxApi.unfavorJob(UpdateRequest(chat.enquiryId, chat.productCode)))

    suspend fun archiveChat(enquiryId: String, productCode: String) =
        send(inboxApi.archiveJob(UpdateRequest(enquiryId, productCode)))

    suspend fun unarchiveChat(enquiryId: String, productCode: String) =
        send(inboxApi.unarchiveJob(UpdateRequest(enquiryId, productCode)))

    /** One load of the jobs list (DocumentApiHelper.postDocument), the arguments passed on in order. */
    suspend fun loadJobs(name: String, label: String?, filter: String?, archived: Boolean?, status: String?, entryIndex: Int?): JobsResponse =
        inboxApi.getJobs(name, label, filter, archived, status, entryIndex)

    /** Saves the job of [request] (the inbox API's favor call), as [ChatSubmitUseCase] submits it. */
    suspend fun submit(request: UpdateRequest) = send(inboxApi.favorJob(request))

    /** The chat table as the item save invalidates a chat in it. */
    val cache: ChatsCache get() = ChatsCache(chatsDao)

    companion object {
        /** The save use case over [repository] (ItemSaveCoroutine). */
        fun submitUseCase(repository: ChatsRepository): ChatSubmitUseCase = ChatSubmitUseCase(repository)
    }

    /** A refused action fails as retrofit's HttpException, so the callers' failure paths (retry dialogs) run. */
    private fun send(response: ApiResponse<Void?>) {
        if (!response.isSuccessful) throw HttpException(response)
    }
}
