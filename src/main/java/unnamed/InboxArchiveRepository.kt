package unnamed

import de.talrato.profis.partner.plugin.craftsmen.CraftsmenPlugin
import java.util.ArrayList
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Interceptor
import unnamed.InboxArchiveUpdate as InboxUpdate
import unnamed.PluginAuthInterceptor as RequestInterceptor

class InboxArchiveRepository (
    internal val inboxArchivedDao: ReviewLoader
) {
    /**
     * All DAO work runs on IO. The when is exhaustive, so every new InboxUpdate kind must get a
     * branch here.
     */
    suspend fun handleState(update: InboxUpdate) {
        return when(update) {
            is InboxUpdate.DeleteAction -> {
                withContext(Dispatchers.IO) {
                    inboxArchivedDao.insertReviews(update.items.map { it.identifier})
                }
            }
            is InboxUpdate.Added -> withContext(Dispatchers.IO) {
                // An Added update marks every review read, not just the added ones.
                inboxArchivedDao.markAllReviewsRead()
            }
            is InboxUpdate.ClearAction -> withContext(Dispatchers.IO) {
                inboxArchivedDao.clearAll()
            }
            is InboxUpdate.Deleted -> withContext(Dispatchers.IO) {
                inboxArchivedDao.insertReviews(update.deletedItems.map { it.identifier})
            }
        }
    }

    /**
     * A paging request of the archived list (InboxArchivedViewModel.load): the first page
     * ([fetchItems]) or the page from a key ([loadItems]); both store the fetched tiles.
     */
    suspend fun handleState(update: unnamed.InboxUpdate) = withContext(Dispatchers.IO) {
        // On IO as a whole: the tiles' key reads the logged-in user from the database.
        when (update) {
            is unnamed.InboxUpdate.ClearAction -> fetchItems(this@InboxArchiveRepository, update)
            is unnamed.InboxUpdate.DeleteAction -> loadItems(this@InboxArchiveRepository, update)
            is unnamed.InboxUpdate.Added -> loadItems(this@InboxArchiveRepository, unnamed.InboxUpdate.DeleteAction(update.key))
            is unnamed.InboxUpdate.Deleted -> fetchItems(this@InboxArchiveRepository, unnamed.InboxUpdate.ClearAction())
        }
        Unit
    }

    /** The archived pairs' API (the companion's [Companion.fetchArchivedInbox] for this repository). */
    fun fetchArchivedInbox(): InboxPairsApi = fetchArchivedInbox(this)

    /** The current user's key of the archived inbox ([Companion.archivedInboxKey]). */
    fun archivedInboxKey(): String = Companion.archivedInboxKey()

    /** Stores a fetched page of archived tiles in the archived inbox DAO, on IO (LoadItemsSuspendLambda). */
    suspend fun insertArchivedItems(items: List<ArchivedInboxTileLocal>) {
        withContext(Dispatchers.IO) { inboxArchivedDao.storeItems(items) }
    }

    /**
     * The first page's store (FetchItemsCoroutine, a load from the start): the stored tiles are cleared ([handleState]'s
     * ClearAction) before the fetched page is stored, so a pair no longer archived leaves the list.
     */
    suspend fun upload(items: List<ArchivedInboxTileLocal>) {
        handleState(InboxUpdate.ClearAction)
        insertArchivedItems(items)
    }

    companion object {
        /**
         * Builds the API against the environment base URL with header and request interceptors.
         * extraItems is empty, so the converter list ends up empty.
         */
        fun fetchArchivedInbox(repository: InboxArchiveRepository): InboxPairsApi {
            val csPlugin = CraftsmenPlugin
            val defaultUrl = csPlugin.getServiceProvider().environment.baseUrl()

            val extraItems = emptyList<Any?>()

            val apiFactory = csPlugin.getPluginSettings().apiClientFactory

            val headers = listOf<Interceptor>(HeaderInterceptor(0), RequestInterceptor(0))

            val converters = buildList<Any?> { ListExtensions.appendAll(this, extraItems) }

            val request = ApiRequest(defaultUrl, null, headers, null, converters)

            return apiFactory.getOrCreate(InboxPairsApi::class.java, request)

        }

        suspend fun insertArchivedItems(repository: InboxArchiveRepository, items: ArrayList<String>) {
            withContext(Dispatchers.IO) {
                repository.inboxArchivedDao.insertReviews(items)
            }
        }

        private val fallbackUserId: String = UUID.randomUUID().toString()

        fun archivedInboxKey(): String {
            // Without a logged-in user a random id made once per process is used, so such calls
            // return the same key. For example, user 42 gives 42_inbox_archived.
            val userId = CraftsmenPlugin.getPluginSettings().authManager.getAuthUser()?.userId ?: fallbackUserId
            return "${userId}_inbox_archived"
        }

    }
}
