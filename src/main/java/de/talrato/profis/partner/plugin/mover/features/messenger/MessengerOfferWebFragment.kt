/*
 * Hosts a plugin web page and decides which URLs it keeps. Its app link key comes in as a fragment
 * argument and also serves as its canonical class name. Injection runs in onAttach, before the
 * superclass attaches. For each URL, shouldOverrideUrl hands it to a forced web view screen,
 * reloads it in place, or leaves it unhandled. Restoring saved state and window focus changes are
 * ignored.
 */
package de.talrato.profis.partner.plugin.mover.features.messenger

import android.content.Context
import android.os.Bundle
import de.talrato.profis.partner.plugin.mover.MoverPlugin
import de.talrato.profis.partner.plugin.mover.R
import de.talrato.profis.partner.plugin.mover.features.webview.MoverForcedWebViewFragment
import de.talrato.profis.partner.pluginapi.webview.PluginWebFragment
import unnamed.FragmentArgumentDelegate
import unnamed.Log2
import unnamed.NavOptions
import unnamed.createInternalPlugin
import unnamed.hasForceHandlingInHistory

class MessengerOfferWebFragment : PluginWebFragment() {

    override val message: String = "plugin.mover"

    var appLinkKey: String by FragmentArgumentDelegate<String>(null)

    override val canonicalClassName: String
        get() = appLinkKey

    /**
     * Injection must come before super.onAttach. When the plugin instance is missing, only an
     * error is logged and the injected members stay unset.
     */
    override fun onAttach(context: Context) {
        val plugin = MoverPlugin.pluginInstance
        if (plugin == null) {
            Log2.error(
                "[MoverPlugin][inject] plugin not available - dagger injection for " +
                    MessengerOfferWebFragment::class.java.canonicalName + " failed."
            )
        } else {
            plugin.dispatchInjector.inject(this)
        }
        super.onAttach(context)
    }

    override fun onRestoreSavedState(savedInstanceState: Bundle?) {
        // Intentionally does nothing.
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        // Intentionally does nothing.
    }

    /**
     * Returns true only after this method has navigated to the URL or loaded it itself.
     */
    override fun shouldOverrideUrl(url: String): Boolean {
        val linkDescription = createInternalPlugin(MoverPlugin.apiService.appLinks, message, url)
        if (linkDescription == null) {
            val webView = webView
            if (webView != null) {
                val history = webView.copyBackForwardList()
                if (history != null) {
                    // Only URLs with no matching app link reach this check. If the page history
                    // calls for forced handling, the URL opens in a new MoverForcedWebViewFragment
                    // with the same link source, pushed with the given enter and exit animations.
                    if (hasForceHandlingInHistory(history)) {
                        val newFragment = MoverForcedWebViewFragment()
                        newFragment.arguments = PluginWebFragment.newArguments(url, newFragment.message, linkSource)
                        val options = NavOptions(
                            R.anim.no_slide_in,
                            R.anim.play_slide_to_start_bottom,
                        )
                        MoverPlugin.apiService.navigationHost.navigate(newFragment, options)
                        return true
                    }
                }
            }
        }

        // Without a link description the key is null. Null never equals the non-null appLinkKey,
        // so such URLs fall through to false.
        val linkKey = linkDescription?.link?.key

        // A URL whose link key equals this fragment's own key stays in this web view.
        if (linkKey == appLinkKey) {
            Log2.debug("[SingleScreenWebViewFragment][shouldOverrideUrlLoading] Key $appLinkKey matched -> going forward in webview")
            webView?.loadUrl(url)
            return true
        }

        return false
    }

    /** Called once the offer tab's handler has set the arguments and the key (as WebMessengerRoute calls prepare()): nothing more is needed. */
    fun G0() {}

    companion object
}

/** The messenger overview's offer page (page 1), under the name its tab switch compares. */
typealias MessengerOfferFragment = MessengerOfferWebFragment
