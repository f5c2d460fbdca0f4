/*
 * Shows service details as a single web screen, with settings built once by ServiceDetailsFactory
 * and exposed as the bridge.
 */
package de.talrato.profis.partner.plugin.lessons.features.profile.services

import de.talrato.profis.partner.plugin.lessons.features.webview.SingleScreenWebviewFragment
import unnamed.RequestCachePolicy
import unnamed.ServiceDetailsFactory

class ServiceDetailsWebFragment : SingleScreenWebviewFragment() {

    private val screenConfig by lazy(ServiceDetailsFactory(2))
    /**
     * Throws on read if the factory's result is not a RequestCachePolicy.
     */
    override val bridge: RequestCachePolicy get() = screenConfig as RequestCachePolicy
}
