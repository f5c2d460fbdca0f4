package unnamed

import de.talrato.profis.partner.plugin.mover.MoverPlugin
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

class MoverRepositoryHolder(val pairUuid: String) {
    val errorState = MutableStateFlow<Int?>(null)

    /** The pair's latest messenger header (MessengerHeaderFetcher emits it; a new collector gets the last one). */
    val messengerHeader = MutableSharedFlow<MessengerHeaderInformation>(replay = 1)

    /** The messenger information API, looked up anew on each call. */
    fun resolveRepository(): MessengerInformationApi = Companion.resolveRepository(this)

    /** Fetches the pair's header and emits it on [messengerHeader] (failures are only logged). */
    suspend fun requestMessengerHeaderInformation() = MessengerHeaderFetcher(this).fetch()

    /**
     * The messenger view model's sync: fetches the header again ([requestMessengerHeaderInformation]).
     * The mover API has one header call, so [all] selects nothing more.
     */
    suspend fun syncMessengerHeaderInformation(all: Boolean) = requestMessengerHeaderInformation()

    /** Marks the pair as hired (MessengerApi2's mark_as_hired call for [pairUuid]). */
    suspend fun requestMarkAsHired(): Unit = with(MoverPlugin) {
        api.apiFactory.getByName(MessengerApi2::class.java, remoteConfigService.getConfig().baseUrl)
    }.markAsHired(pairUuid)

    /**
     * The messenger view model's markSeen request: the mover MessengerFragment runs markSeen for the
     * messenger's "messenger_action_mark_as_hired" link, so this is [requestMarkAsHired] (the mover API
     * has no other call for it).
     */
    suspend fun requestMarkAsSeen() = requestMarkAsHired()

    /** Archives ([isArchived]) or unarchives the pair's conversation (ConversationArchiveApi, looked up as above). */
    suspend fun requestSetArchive(isArchived: Boolean) {
        val archiveApi = with(MoverPlugin) {
            api.apiFactory.getByName(ConversationArchiveApi::class.java, remoteConfigService.getConfig().baseUrl)
        }
        if (isArchived) archiveApi.archiveConversation(pairUuid) else archiveApi.unarchiveConversation(pairUuid)
    }

    companion object {
        fun resolveRepository(
            holder: MoverRepositoryHolder
        ): MessengerInformationApi = with(MoverPlugin) {
            // The base URL is read from remote config on each call, so later lookups follow config
            // changes.
            api.apiFactory.getByName(
                MessengerInformationApi::class.java,
                remoteConfigService.getConfig().baseUrl
            )
        }
    }
}
