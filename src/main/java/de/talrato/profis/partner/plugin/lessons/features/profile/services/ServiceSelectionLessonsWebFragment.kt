/*
 * Shows lessons service selection as a single web screen, with settings built once by
 * ServiceSelectionLessonsFactory and exposed as the bridge.
 */
package de.talrato.profis.partner.plugin.lessons.features.profile.services

import de.talrato.profis.partner.plugin.lessons.features.webview.SingleScreenWebviewFragment
import unnamed.RequestCachePolicy
import unnamed.ServiceSelectionLessonsFactory

class ServiceSelectionLessonsWebFragment : SingleScreenWebviewFragment() {

    private val screenConfig by lazy(ServiceSelectionLessonsFactory())
    /**
     * The getter casts on every read and throws if the factory's result is not a
     * RequestCachePolicy.
     */
    override val bridge: RequestCachePolicy get() = screenConfig as RequestCachePolicy
}
