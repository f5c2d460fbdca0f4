package unnamed

import de.talrato.profis.partner.pluginapi.webview.PluginWebFragment

/**
 * Forwards each received URL to the fragment's handleUrl and returns nothing.
 */
class WebFragmentCallback(private val receiver: PluginWebFragment) : Function1<String, Unit> {
    override fun invoke(url: String) {
        receiver.handleUrl(url)
    }
}
