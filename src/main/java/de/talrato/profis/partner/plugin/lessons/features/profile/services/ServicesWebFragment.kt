package de.talrato.profis.partner.plugin.lessons.features.profile.services

import de.talrato.profis.partner.plugin.lessons.features.webview.SingleScreenWebviewFragment
import unnamed.ReloadFunction
import unnamed.RequestCachePolicy
import unnamed.ServicesScreenConfigurer

class ServicesWebFragment : SingleScreenWebviewFragment() {

    private val screenConfig by lazy(ReloadFunction(1))
    override val bridge: RequestCachePolicy get() = screenConfig as RequestCachePolicy

    /**
     * Runs on every URL change, so the configurer is applied again each time, after the base class
     * has handled the new URL.
     */
    override fun onUrlChanged(newUrl: String) {
        super.onUrlChanged(newUrl)

        // Re-apply the screen configuration once the URL has changed.
        configureScreen(ServicesScreenConfigurer())
    }

    companion object {
        /** The static field the compiled lazy block (ReloadFunction) reads before it builds the state; its value is not used. */
        @JvmField
        val marker: Int = 0
    }
}
