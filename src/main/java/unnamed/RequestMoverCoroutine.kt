package unnamed

import de.talrato.profis.partner.plugin.mover.MoverPlugin

class RequestMoverCoroutine(
    private val owner: RefreshRunner,
    private val key: String,
) {
    suspend fun execute() {
        // A new API client is built on every call from the configured base URL.
        val messengers = MoverPlugin.dependencies().apiFactory.create(
            MoverApi::class.java,
            MoverPlugin.settings().environment().baseUrl,
        )
        messengers.markAsHired(key)
    }
}
