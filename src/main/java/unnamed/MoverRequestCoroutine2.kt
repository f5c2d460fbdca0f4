package unnamed

import de.talrato.profis.partner.plugin.mover.MoverPlugin
import unnamed.AuthorizedApi as MoverRequestApi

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

/** The core services the mover plugin was given ([MoverPlugin.Companion.getApiService]). */
private fun MoverPlugin.Companion.getServiceProvider(): PluginServiceProvider = getApiService()

/** A post with no values to the url [input] on the mover API (as TileCacheManager.moverRequest posts an inbox action). */
private suspend fun MoverRequestApi.fetchBody(input: String) {
    post(input, emptyMap())
}

/** The services' API factory ([AppServices.serviceFactory]). */
private val PluginServiceProvider.factory get() = serviceFactory
