package unnamed

import de.talrato.profis.partner.plugin.mover.MoverPlugin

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
