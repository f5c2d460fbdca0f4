/*
 * Shows service selection as a single web screen, with settings built once by
 * ServiceSelectionFactory and exposed as the bridge.
 */
package de.talrato.profis.partner.plugin.lessons.features.profile.services

import de.talrato.profis.partner.plugin.lessons.features.webview.SingleScreenWebviewFragment
import unnamed.RequestCachePolicy
import unnamed.ServiceSelectionFactory

class ServiceSelectionWebFragment : SingleScreenWebviewFragment() {

    /**
     * lazy invokes the factory once, on first access, and caches its result.
     */
    private val screenConfig by lazy(ServiceSelectionFactory())
    override val bridge: RequestCachePolicy get() = screenConfig as RequestCachePolicy
}
