package unnamed

import de.talrato.profis.partner.plugin.craftsmen.CraftsmenPlugin
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * Holds the employer profile; state is null until something sets it.
 */
internal class CraftsmenRepository {

    private val stateFlow = MutableStateFlow<EmployerProfile?>(null)

    val state: MutableValue2<EmployerProfile?>
        get() = stateFlow

    // region network
    suspend fun fetchState(id: String) = withContext(IoDispatcher) {
        runCatching { createProfileSettingsService().updateBanner(BannerSettingsBody(id)) }
    }

    /**
     * The main-info banner's change handler (LoadFileCoroutine): hides the banner [key] through the banner settings
     * endpoint. A failed request is not reported; the view model reloads the main info afterwards either way.
     */
    suspend fun downloadFile(key: String) {
        fetchState(key)
    }

    /**
     * The logo upload (UploadFileLauncher): the uploader's compressed [file] as the raw body of the main
     * info's upload path, typed by its extension.
     */
    suspend fun uploadZip(file: java.io.File): Response2<Unit> {
        val mimeType = android.webkit.MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension)
        return Response2(createMainInfoService().uploadMainInfo(file.asRequestBody(mimeType?.toMediaTypeOrNull())))
    }
    // endregion

    // region services
    fun createMainInfoService(): MainInfoApi {
        val baseUrl = CraftsmenPlugin.environment().endpoints.baseUrl()
        val serviceFactory = CraftsmenPlugin.network().serviceFactory
        val interceptors = listOf<Interceptor>(PluginHeaderInterceptor(0), PluginAuthInterceptor(0))
        val converterFactories = buildList { addConverterFactories(this, emptyList()) }
        return serviceFactory.create(
            MainInfoApi::class.java,
            ServiceConfig(baseUrl = baseUrl, interceptors = interceptors, converterFactories = converterFactories),
        )
    }

    /**
     * Builds a new service on each call, reading the base URL from the current environment. The
     * header and auth interceptors are passed in this order.
     */
    private fun createProfileSettingsService(): ProfileSettingsApi2 {
        val baseUrl = CraftsmenPlugin.environment().endpoints.baseUrl()
        val serviceFactory = CraftsmenPlugin.network().serviceFactory
        val interceptors = listOf<Interceptor>(PluginHeaderInterceptor(0), PluginAuthInterceptor(0))
        val converterFactories = buildList { addConverterFactories(this, emptyList()) }
        return serviceFactory.create(
            ProfileSettingsApi2::class.java,
            ServiceConfig(baseUrl = baseUrl, interceptors = interceptors, converterFactories = converterFactories),
        )
    }

    /** The banner settings service (a new one per call) under the name SendMessageCoroutine calls it by. */
    fun messageService(): ProfileSettingsApi2 = createProfileSettingsService()

    // endregion
}
