package unnamed

import de.talrato.profis.partner.plugin.craftsmen.CraftsmenPlugin
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import okhttp3.Interceptor

/** [ServiceFactory.create] under the name the FAQ API client is built by. */
private fun <T : Any> ServiceFactory.provide(type: Class<T>, config: RetrofitConfiguration): T = create(type, config)

class CraftsmenStateHolder : ResettableState<FaqAnswers> {

    override val state: MutableStateFlow<FaqAnswers?> = MutableStateFlow(null)

    suspend fun fetch(answers: FaqAnswers?) {
        // The answers are posted (SaveEntryContinuation) and the value set on the IO dispatcher, and fetch suspends until
        // that is done; a failed post is thrown to the caller.
        withContext(Dispatchers.IO) {
            answers?.let { SaveEntryContinuation(this@CraftsmenStateHolder, it).invokeSuspend() }
            // Null clears the state. An equal value emits nothing new, because StateFlow conflates
            // equal values.
            state.value = answers
        }
    }

    /** Loads the craftsman's FAQ answers into [state] (ProfileMappingCoroutine); a failure is thrown to the caller. */
    suspend fun getCraftsmanData() = ProfileMappingCoroutine(this).run()

    // Builds the FAQ API client against the plugin's base URL.
    private fun createApi(): ProfileFaqApi {
        val craftsmenPlugin = CraftsmenPlugin
        val baseUrl = craftsmenPlugin.provideServiceProvider().environment.baseUrl()
        val serviceFactory = craftsmenPlugin.peripheralProvider().serviceFactory
        val interceptors = listOf<Interceptor>(UnprocessableEntityInterceptor2(0), BusinessErrorInterceptor(0))
        return serviceFactory.provide(
            ProfileFaqApi::class.java,
            ApiClientConfig(baseUrl, null, interceptors, null, buildList { addAll(emptyList()) })
        )
    }

    companion object {
        /** The holder's FAQ API client ([createApi]), as the FAQ load and save coroutines get it. */
        fun buildRequest(holder: CraftsmenStateHolder): ProfileFaqApi = holder.createApi()
    }
}
