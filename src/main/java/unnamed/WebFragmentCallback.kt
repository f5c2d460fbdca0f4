package unnamed

import de.talrato.profis.partner.pluginapi.webview.PluginWebFragment

/**
 * Forwards each received URL to the fragment's handleUrl (or to the given function) and returns nothing.
 */
class WebFragmentCallback(private val onUrl: (String) -> Unit) : Function1<String, Unit> {
    constructor(receiver: PluginWebFragment) : this({ url -> receiver.handleUrl(url) })

    override fun invoke(url: String) {
        onUrl(url)
    }
}
