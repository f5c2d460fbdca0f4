/*
 * Builds a client configuration from the plugin's base URL and two interceptors. It then gets
 * HappinessGuaranteeService from the plugin's service factory and calls applyHappinessGuarantee.
 * The BackgroundRunner receiver is not used.
 */
package unnamed

import de.talrato.profis.partner.plugin.craftsmen.CraftsmenPlugin

internal suspend fun BackgroundRunner.applyHappinessGuaranteeService() {
    val accessor = CraftsmenPlugin.Companion
    val baseUrl = accessor.getServiceProvider().baseUrlProvider.getBaseUrl()
    val emptyList = emptyList<Any?>()
    val serviceFactory = accessor.getPluginSettings().serviceFactory
    val interceptors = listOf(UnprocessableEntityInterceptor(0), BusinessErrorInterceptor(0))
    val converters = buildList<Any?> {
        ListUtils2.addAll(this, emptyList)
    }
    // The converter list is built from an empty list, so it is empty here.
    val configuration = RetrofitConfiguration(baseUrl, null, interceptors, null, converters, 246)
    val service = serviceFactory.getOrCreate(HappinessGuaranteeService::class.java, configuration)
    service.applyHappinessGuarantee()
}
