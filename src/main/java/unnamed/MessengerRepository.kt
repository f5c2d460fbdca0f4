package unnamed

import de.talrato.profis.partner.plugin.craftsmen.CraftsmenPlugin
import de.talrato.profis.partner.plugin.craftsmen.features.messenger.datasource.network.MessengerApi
import de.talrato.profis.partner.plugin.craftsmen.features.messenger.datasource.network.outgoing.RemoteMessageCreationRequestModel

import okhttp3.Interceptor

class MessengerRepository(
) {
    suspend fun loadConversation(
        conversationId: String
    ) {
        // The call runs on the background dispatcher. A new API is built for each request, so the
        // base URL and rest service are read fresh every time.
        runWithContext(CoroutineDispatchers.background) {
            createMessengerApi().loadConversation(conversationId)
        }
    }

    suspend fun syncConversation(
        conversationId: String
    ) {
        runWithContext(CoroutineDispatchers.background) {
            createMessengerApi().syncConversation(conversationId)
        }
    }

    /** The messenger API for one call (archive, conversation information): built anew each time, as below. */
    internal val messengerApi: MessengerApi get() = createMessengerApi()

    /** Archives / unarchives the conversation (ConversationViewModel4's messenger actions; ArchiveConversationLambda's call). */
    suspend fun archiveConversation(conversationId: String) = createMessengerApi().archiveConversation(conversationId)

    suspend fun unarchiveConversation(conversationId: String) = createMessengerApi().unarchiveConversation(conversationId)

    /** The conversation's consumer name and menu on the background dispatcher; null when the fetch fails. */
    suspend fun fetchConversationInformation(conversationId: String): ConversationHeader? =
        runWithContext(CoroutineDispatchers.background) { FetchConversationInformation(this@MessengerRepository, conversationId).invoke(this) }

    /** Sends a text message to the conversation (the notification's inline reply). */
    suspend fun sendMessage(conversationId: String, message: String) =
        createMessengerApi().sendMessage(conversationId, RemoteMessageCreationRequestModel(body = message))

    /** Marks the conversation as hired (MarkAsHiredWork), through the mark-as-hired API. */
    suspend fun loadMarkAsHired(conversationId: String) = MarkAsHiredApiFactory().loadMarkAsHired(conversationId)

    /**
     * The conversation's viewing appointment proposal (ChatViewModel): title and description are
     * required, subtitle and content default to empty strings. The service is built as the API below.
     */
    suspend fun loadConversationFrom(conversationId: String): AppointmentDetails {
        val details = CraftsmenPlugin.pluginServices().restService.create(
            ViewingAppointmentService::class.java,
            RestClientConfig(
                baseUrl = CraftsmenPlugin.configuration().endpoints.apiBaseUrl(),
                interceptors = listOf<Interceptor>(ApiHeaderInterceptor(0), ApiAuthInterceptor(0)),
                extensions = emptyList()
            )
        ).getViewingAppointmentDetails(conversationId)
        return AppointmentDetails(
            title = requireNotNull(details.title),
            description = requireNotNull(details.description),
            proposalSubtitle = details.proposalSubtitle ?: "",
            proposalContent = details.proposalContent ?: ""
        )
    }

    private fun createMessengerApi(): MessengerApi {
        val baseUrl = CraftsmenPlugin.configuration().endpoints.apiBaseUrl()
        val extraItems = emptyList<Any>()
        val restService = CraftsmenPlugin.pluginServices().restService
        // Header interceptor first, then auth interceptor, in this order.
        val interceptors = listOf<Interceptor>(ApiHeaderInterceptor(0), ApiAuthInterceptor(0))
        // Holds exactly the items of extraItems, which is empty here.
        val extensions = buildList<Any> {
            appendAll(extraItems)
        }
        return restService.create(
            MessengerApi::class.java,
            RestClientConfig(baseUrl = baseUrl, interceptors = interceptors, extensions = extensions)
        )
    }

    companion object {
        /** A new messenger API for one call (ArchiveConversationJob's compiled form of [createMessengerApi]). */
        @JvmStatic
        internal fun createService(repository: MessengerRepository): MessengerApi = repository.createMessengerApi()
    }
}
