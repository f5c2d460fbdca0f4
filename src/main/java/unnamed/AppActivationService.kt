package unnamed

/**
 * The plugin API's app activation service (CorePluginServices.tokenService): C24Plugin calls
 * fetchToken(pluginId) when a plugin becomes active, and the call hands on to the activation
 * tracker, which reports the plugin's activation to the activation API at most once a day.
 */
class AppActivationService @JvmOverloads constructor(
    private val tracker: TokenSource = ActivationTracker(ServiceFetchKt),
) : TokenSource by tracker
