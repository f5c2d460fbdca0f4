package unnamed

import de.talrato.profis.partner.plugin.mover.MoverPlugin

class MoverRequestCoroutine2(
        private val owner: TileCacheManager,
        private val input: String
) {
    /**
     * The base URL is read from the config on each call, so a changed config applies to the next
     * request.
     */
    suspend fun run() =
            MoverPlugin.getServiceProvider().factory
                    .create(MoverRequestApi::class.java, MoverPlugin.getEnvironment().getConfig().baseUrl)
                    .fetchBody(input)
}
