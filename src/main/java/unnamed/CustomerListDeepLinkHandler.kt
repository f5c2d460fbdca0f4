/*
 * Handles the customer_list_web deep link by choosing between a local lessons screen and a web
 * fallback, depending on whether the lessons feature is enabled.
 */
package unnamed

import de.talrato.profis.partner.plugin.lessons.LessonsPlugin
import de.talrato.profis.partner.plugin.lessons.features.customerlist.CustomerListWebFragment
import de.talrato.profis.partner.plugin.lessons.features.webview.SingleScreenWebviewFragment

class CustomerListDeepLinkHandler : ConditionalFeatureLinkHandler<SingleScreenWebviewFragment>() {
    override val key: String = "customer_list_web"

    override fun shouldUseLocalFeature(appLink: AppLink<*>?): Boolean {
        return when {
            // A matching key returns true only while lessons are enabled. Any other key, or a null
            // link, returns false.
            appLink?.config?.key == key && LessonsPlugin.instance().lessonsState.enabled.value -> true
            appLink?.config?.key == key && !LessonsPlugin.instance().lessonsState.enabled.value -> false
            else -> false
        }
    }

    override fun createFallbackFragment(appLink: AppLink<*>): BaseC24Fragment {
        val lessonsConfiguration = LessonsPlugin.instance().remoteConfig
        val fragment = CustomerListWebFragment().apply {
            // The fallback URL joins the environment's web base URL to the customer_list path
            // taken from the config's urls map.
            SingleScreenWebviewFragment.Navigation.openUrl(
                this,
                lessonsConfiguration.environment().webUrl + lessonsConfiguration.repository.getConfig().urls["customer_list"]
            )
        }
        return fragment
    }

    override fun showLocalFeature(appLink: AppLink<*>, destination: BaseC24Fragment?) {
        // requireNotNull throws IllegalArgumentException when no destination was passed in.
        appLink.navigateToLessons(requireNotNull(destination))
    }

    override fun createDestination(): SingleScreenWebviewFragment {
        return CustomerListWebFragment()
    }

}
