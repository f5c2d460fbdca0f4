package unnamed

import de.talrato.profis.partner.pluginapi.webview.PluginWebFragment

/** Loads [url] in the fragment's web view (posted to the UI thread by [runOnUi]). */
class LoadUrlAction(private val fragment: PluginWebFragment, private val url: String) : Runnable {
    override fun run() = fragment.load(url)
}
