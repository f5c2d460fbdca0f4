package unnamed

import de.talrato.profis.partner.plugin.portal.PortalPlugin

/**
 * The portal's native account (RepositoryViewModel's repository, PortalRequestLambda's receiver): [deleteAccount]
 * calls the account API the way PortalRequestLambda builds it, against the current environment's server URL.
 */
class AccountRepository {
    suspend fun deleteAccount() {
        val application = requireNotNull(BCorePlugin.findApplication())
        val serverUrl = (application as CoreHomeServicesProvider).homeServices.environmentRepository.current().serverUrl
        PortalPlugin.configuration.serviceFactory.getOrCreate(
            AccountNativeApi::class.java,
            RetrofitConfiguration(baseUrl = serverUrl, converterFactories = listOf(ResponseConverterFactory()))
        ).deleteNativeAccount()
    }
}
