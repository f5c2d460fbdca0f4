/*
 * Checks the native account endpoint on the current environment's server. The AccountNativeApi
 * service comes from the portal plugin's service factory with that server URL as its base.
 * fetchNativeAccount is then called, and a response that is not successful becomes an
 * HttpErrorException.
 */
package unnamed

import de.talrato.profis.partner.plugin.portal.PortalPlugin

class PortalRequestLambda(
    private val repository: AccountRepository,
) {
    suspend operator fun invoke() {
        val configuration = PortalPlugin.configuration
        val application = requireNotNull(BCorePlugin.findApplication())
        val serverUrl = (application as CoreHomeServicesProvider).homeServices.environmentRepository.current().serverUrl
        val appInfoService = configuration.serviceFactory.getOrCreate(
            AccountNativeApi::class.java,
            RetrofitConfiguration(baseUrl = serverUrl, converterFactories = listOf(ResponseConverterFactory()))
        )

        val response = appInfoService.fetchNativeAccount()
        if (!response.response.isSuccessful) {
            // If reading the error body fails, the failure is logged and the message becomes the
            // text "null", giving for example "500 null".
            val errorMessage = try {
                response.body?.string()
            } catch (e: Exception) {
                Log2.logInfoWithThrowable(e.message.toString(), e)
                null
            }
            throw HttpErrorException("${response.response.code()} $errorMessage")
        }
    }
}
