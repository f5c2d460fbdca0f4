/*
 * Web screen route under the key "profile_serviceselection_services_lessons". Each createFragment
 * call returns a new ServiceSelectionLessonsWebFragment, typed as a SingleScreenWebviewFragment.
 */
package unnamed

import de.talrato.profis.partner.plugin.lessons.features.profile.services.ServiceSelectionLessonsWebFragment
import de.talrato.profis.partner.plugin.lessons.features.webview.SingleScreenWebviewFragment

class ServiceSelectionLessonsRoute : WebScreenRoute() {

    override val key = screenId

    override fun createFragment(): SingleScreenWebviewFragment {
        return ServiceSelectionLessonsWebFragment()
    }

    companion object {
        private const val screenId = "profile_serviceselection_services_lessons"
    }
}
