package unnamed

import de.talrato.profis.partner.plugin.mover.MoverPlugin
import unnamed.AuthorizedApi as MoverApi

internal class MoverRequestCoroutine(
    private val owner: RequestRunner,
    private val key: String,
    private val params: Map<String, String>,
) {
    /**
     * The service is created on every call, so each request reads the current remote-config URL.
     */
    suspend operator fun invoke(): Any? {
        val apiInterface = MoverPlugin.networkComponent().serviceFactory
            .create(MoverApi::class.java, MoverPlugin.configComponent().remoteConfig().moverApiUrl)

        return apiInterface.post(key = key, attributes = params)
    }
}

/** The SDUI post of the form's [attributes] to the request url [key] (the mover post-input API, as MoverPluginDependencies posts). */
private suspend fun MoverApi.post(key: String, attributes: Map<String, String>): SduiPostInputResponse = post(key, attributes)

/** The mover's remote config, as the request reads its API url: the current environment's base URL. */
private fun MoverPlugin.Companion.configComponent(): MoverRequestConfig = MoverRequestConfig

private object MoverRequestConfig {
    fun remoteConfig(): MoverRequestConfig = this

    val moverApiUrl: String get() = MoverPlugin.settings().environment().baseUrl
}
