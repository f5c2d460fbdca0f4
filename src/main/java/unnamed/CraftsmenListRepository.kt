/*
 * Keeps a nullable pair of quote templates and a string in stateFlow, which starts as null.
 * loadData switches to IoDispatcher and runs FetchSuspendLambda2 with this repository and the key.
 * clear passes the repository to CraftsmenLauncher.launchPluginCoroutine. createService builds a
 * REST client for CraftsmenTemplateApi from the plugin's settings.
 */
package unnamed

import de.talrato.profis.partner.plugin.craftsmen.CraftsmenPlugin
import kotlinx.coroutines.withContext

internal class CraftsmenListRepository : ResettableState<Pair<List<QuoteTemplateLocal>, String>?> {
    val stateFlow: MutableState2<Pair<List<QuoteTemplateLocal>, String>?> = mutableState2(null)

    suspend fun loadData(key: String) {
        withContext(IoDispatcher, FetchSuspendLambda2(this, key))
    }

    /**
     * Exposes the very same object as stateFlow, so readers of either see the same value.
     */
    override val state: MutableState2<Pair<List<QuoteTemplateLocal>, String>?>
        get() = stateFlow

    override fun clear() {
        CraftsmenLauncher.launchPluginCoroutine(this)
    }

    companion object {
        fun createService(repository: CraftsmenListRepository): CraftsmenTemplateApi {
            val accessor = CraftsmenPlugin.Companion
            val serviceProvider = accessor.getServiceProvider()
            val baseUrl = serviceProvider.urls.baseUrl()
            val emptyList = emptyList<Any?>()
            val serviceFactory = accessor.getPluginSettings().serviceFactory
            val interceptors = listOf(UnprocessableEntityInterceptor(0), BusinessErrorInterceptor(0))
            // The converter list only copies an empty list, so it ends up empty, and filterNotNull
            // keeps it that way.
            val converters = buildList<Any?> {
                ListUtils2.addAll(this, emptyList)
            }
            val configuration = RestClientConfig(baseUrl, interceptors, converters.filterNotNull())
            // The factory is keyed by the API class together with this configuration.
            return serviceFactory.getOrCreate(CraftsmenTemplateApi::class.java, configuration)
        }
    }
}
