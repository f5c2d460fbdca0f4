package unnamed

import de.talrato.profis.partner.plugin.mover.MoverPlugin

/**
 * The compiled form of the bottom sheet's load block: loads the SDUI screen at [url] into [state]
 * ([loadScreenData]; a failure leaves the state as it is). [continuation] is the compiled lambda's slot, unused.
 */
class ScreenDataLoadSuspend(
    private val repository: SaveLoadHelper,
    private val url: String,
    private val state: MutableState<JsonObjectValue?>,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scope.loadScreenData(repository, url, state)
    }
}

suspend fun CoroutineScope.loadScreenData(
    repository: SaveLoadHelper, screenId: String, screenState: MutableState<JsonObjectValue?>
): Result<Unit> {
    // Failures, including null data, come back as a failed Result instead of being thrown.
    return runCatching {
        repository.javaClass
        val plugin = MoverPlugin.Companion
        val api = plugin.getApiService().serviceFactory.create(ScreenDataApi::class.java, plugin.getRemoteConfigService().getConfig().baseUrl)
        val response = api.getScreenData(screenId)
        // data must be non-null even when a redirect follows.
        val data = requireNotNull(response.data)
        val redirectUrl = response.redirectUrl

        // A redirect takes precedence over showing the loaded screen
        if (ColorAndTextUtils.isNotEmpty(redirectUrl)) {
            MoverPlugin.Companion.getApiService().redirects.emitRedirection(redirectUrl.toString())
        } else {
            screenState.value = data
        }
    }
}
