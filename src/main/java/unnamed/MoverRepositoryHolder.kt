package unnamed

import de.talrato.profis.partner.plugin.mover.MoverPlugin
import kotlinx.coroutines.flow.MutableStateFlow

class MoverRepositoryHolder(val pairUuid: String) {
    val errorState = MutableStateFlow<Int?>(null)

    companion object {
        fun resolveRepository(
            holder: MoverRepositoryHolder
        ) = with(MoverPlugin) {
            // The base URL is read from remote config on each call, so later lookups follow config
            // changes.
            api.apiFactory.getByName(
                MessengerInformationApi::class.java,
                remoteConfigService.getConfig().baseUrl
            )
        }
    }
}
