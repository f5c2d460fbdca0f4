package unnamed

import de.talrato.profis.partner.plugin.mover.MoverPlugin
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class InvokeMoverSync(
    private val refresher: RefreshRunner,
    private val moverKey: String
) : suspend (CoroutineScope) -> Unit {
    /** RefreshRunner's compiled form, as RequestMoverCoroutine takes it: the continuation is not used. */
    constructor(refresher: RefreshRunner, moverKey: String, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(refresher, moverKey)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // The base URL is read from remote config each time this runs.
        MoverPlugin.instance
            .apiService
            .create(MessengerApi2::class.java, MoverPlugin.remoteConfigService.current().baseUrl)
            .unmarkAsHired(moverKey)
    }
}

/** The core's REST service factory, in the call form this sync builds the mover messenger API by. */
private fun <T : Any> PluginServiceProvider.create(type: Class<T>, baseUrl: String): T = apiFactory.create(type, baseUrl)
