/*
 * Shows one mover web page bound to an app link key and decides which clicked links stay in this
 * fragment. For each URL, shouldOverrideUrl asks the router for a mover plugin match. If there is
 * no match and the web history holds a force-handling entry, it navigates to a new
 * MoverForcedWebViewFragment. Otherwise it keeps the link only when the match's config key equals
 * appLinkKey. Instances come from create, which sets the URL, plugin id and link source as
 * arguments and then sets appLinkKey.
 */
package de.talrato.profis.partner.plugin.mover.features.webview

import android.content.Context
import android.os.Bundle
import de.talrato.profis.partner.plugin.mover.MoverPlugin
import de.talrato.profis.partner.plugin.mover.R
import de.talrato.profis.partner.pluginapi.webview.PluginWebFragment
import unnamed.FragmentArgumentDelegate
import unnamed.LinkSource
import unnamed.Log2
import unnamed.NavOptions
import unnamed.RuntimeInternalPlugin
import unnamed.hasForceHandlingInHistory
import unnamed.resolveToInternalPlugin

public open class SingleScreenWebFragment : PluginWebFragment() {

    /**
     * The key set by create doubles as the canonical class name, so this is null until appLinkKey
     * is set.
     */
    final override val canonicalClassName: String?
        get() = appLinkKey

    final override val pluginId: String = "plugin.mover"

    public var appLinkKey: String? by FragmentArgumentDelegate(null)
        internal set

    override fun shouldOverrideUrl(url: String): Boolean {
        // resolve deeplinks internally
        val deeplink: RuntimeInternalPlugin? = MoverPlugin.apiService.router.resolveToInternalPlugin(pluginId, url)
        // Only a URL the router cannot match to a mover plugin is checked against the web history.
        if (deeplink == null) {
            val webViewHistory = webView?.copyBackForwardList()
            if (webViewHistory?.hasForceHandlingInHistory() == true) {
                // Here load via the fragment again
                val moverForcedWebViewFragment = MoverForcedWebViewFragment().apply {
                    // The new fragment gets the clicked URL with this fragment's plugin id and
                    // link source, so it opens that page as its own screen.
                    arguments = PluginWebFragment.createArguments(
                            url,
                            pluginId,
                            this@SingleScreenWebFragment.appLinkSource
                    )
                }

                MoverPlugin.apiService.navigator.safeNavigate(
                        moverForcedWebViewFragment,
                        NavOptions(
                                R.anim.base_enter_pull_from_right,
                                R.anim.base_exit_pull_to_right
                        )
                )
                // Returning true keeps this web view from loading the URL itself.
                return true // handled by the new fragment
            }
        }

        // handle loading the url
        val appLink = deeplink?.config?.key

        // With no match, appLink is null, so a fragment whose appLinkKey is also null loads the
        // URL here. A match key "b" against appLinkKey "a" returns false and leaves the link to
        // the caller.
        return if (appLink == appLinkKey) {
            Log2.i("[SingleScreenWebViewFragment][shouldOverrideUrlLoading] Key $appLinkKey matched -> going forward in webview")
            // if the clicked link is already an app link just load it
            webView?.loadUrl(url)
            true
        } else {
            false
        }
    }

    /**
     * Injection runs before super.onAttach. When the plugin instance is missing, the fragment only
     * logs a warning and attaches without injection.
     */
    final override fun onAttach(context: Context) {
        val plugin = MoverPlugin.pluginInstance
        if (plugin == null) {
            Log2.w("[MoverPlugin][inject] plugin not available - dagger injection for ${javaClass.canonicalName} failed.")
        } else {
            plugin.dispatchInjector.inject(this)
        }
        super.onAttach(context)
    }

    /**
     * Empty override, so no saved state is applied on restore.
     */
    final override fun onRestoreSavedState(savedState: Bundle?) { }

    /**
     * Every page load reapplies the slide animations, with forward transitions from the right and
     * backward ones from the left.
     */
    final override fun onPageLoad(url: String) {
        configureScreen {
            withNav {
                forwardTransition = R.anim.base_enter_pull_from_right
                forwardPopTransition = R.anim.base_exit_pull_to_right
                backwardTransition = R.anim.base_enter_pull_from_left
                backwardPopTransition = R.anim.base_exit_pull_to_left
            }
        }
    }

    public companion object {
        /**
         * Defaults to the mover plugin id and the main web view client as link source, and
         * newInstance relies on both defaults.
         */
        public fun create(
            url: String,
            appLinkKey: String,
            pluginId: String = "plugin.mover",
            appLinkSource: LinkSource = LinkSource.INTERNAL_MAIN_WEBVIEW_CLIENT
        ): SingleScreenWebFragment {
            return SingleScreenWebFragment().apply {
                arguments = PluginWebFragment.createArguments(url, pluginId, appLinkSource)
                this.appLinkKey = appLinkKey
            }
        }

        /** [create] with the mover defaults, as the mover navigation calls it. */
        public fun newInstance(url: String, appLinkKey: String): SingleScreenWebFragment = create(url, appLinkKey)
    }
}
