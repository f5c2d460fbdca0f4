package unnamed

import de.talrato.profis.partner.plugin.craftsmen.CraftsmenPlugin
import kotlinx.coroutines.flow.MutableStateFlow
import okhttp3.Interceptor

/**
 * The craftsmen cards list: ItemsMappingLambda loads it through [createService] and publishes it in [cardsList].
 * Starts as null, so "not loaded" differs from an empty list.
 */
internal class CraftsmenRepositoryImpl3 {

    val cardsList: MutableStateFlow<List<ImageItem2>?> = MutableStateFlow(null)

    companion object {
        /** Built as the sibling craftsmen repositories build theirs (CraftsmenRepository3.createService). */
        @JvmStatic
        fun createService(repository: CraftsmenRepositoryImpl3): LastSignalsApi {
            val baseUrl = CraftsmenPlugin.config().environment.baseUrl()
            val additional = emptyList<Any>()
            val serviceFactory = CraftsmenPlugin.services().serviceFactory
            val interceptors = listOf<Interceptor>(PluginInterceptor(0), ResponseInterceptor(0))
            val factories = buildList {
                ConverterFactories.addDefaults(this, additional)
            }
            val config = ServiceConfig(baseUrl, null, interceptors, null, factories, 246)
            return serviceFactory.create(LastSignalsApi::class.java, config)
        }
    }
}
