/*
 * Shows fitness service selection as a single web screen, with settings built once by
 * ServiceSelectionFitnessFactory and exposed as the bridge.
 */
package de.talrato.profis.partner.plugin.lessons.features.profile.services

import de.talrato.profis.partner.plugin.lessons.features.webview.SingleScreenWebviewFragment
import unnamed.RequestCachePolicy
import unnamed.ServiceSelectionFitnessFactory

class ServiceSelectionFitnessWebFragment : SingleScreenWebviewFragment() {

    /**
     * The factory runs on the first read of screenConfig, not at construction, and its result is
     * reused after that.
     */
    private val screenConfig by lazy(ServiceSelectionFitnessFactory(0))
    override val bridge: RequestCachePolicy get() = screenConfig as RequestCachePolicy

    companion object {
        /** Read by DispatchLambda11. */
        const val stableFlags = 0
    }
}
