package unnamed

import de.talrato.profis.partner.pluginapi.webview.PluginWebFragment

/**
 * Hands the internal navigation URLs of a web fragment to the core navigation, as coming from the
 * fragment's link source; a URL within a second of the last one handed on is dropped (a double tap
 * in the page opens one screen).
 */
class UrlThrottler(private val fragment: PluginWebFragment) {
    private val throttler = Throttler<String> { url ->
        val app = requireNotNull(ApplicationHolder2.getApplication())
        (app as CorePluginServicesProvider).getUiState().navigationService.navigateTo(url, fragment.linkSource)
    }

    fun handle(url: String) = throttler.throttle(url)
}
