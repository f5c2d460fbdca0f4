/*
 * Deep-link screen identified by a fixed key that supplies a new
 * ServiceSelectionFitnessWebFragment as its webview fragment each time createFragment is called.
 */
package unnamed

import de.talrato.profis.partner.plugin.lessons.features.profile.services.ServiceSelectionFitnessWebFragment
import de.talrato.profis.partner.plugin.lessons.features.webview.SingleScreenWebviewFragment

class ServiceSelectionFitnessScreen : DeepLinkHandler2() {

    override val screenKey: String get() =
        "profile_serviceselection_services_fitness"

    override fun createFragment(): SingleScreenWebviewFragment =
        ServiceSelectionFitnessWebFragment()
}
