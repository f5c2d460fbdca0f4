package unnamed

import androidx.fragment.app.Fragment
import de.talrato.profis.partner.plugin.craftsmen.features.serviceoverview.ServiceOverviewFragment

/**
 * The craftsmen route of the profile's services overview ("profile_services_overview", the screen key the
 * remote config's screen paths name it by): opens [ServiceOverviewFragment] on top, as the other profile
 * routes open theirs (ProfileVideosNewRoute). The route list takes it from LazyDependencies.settings,
 * right before the provided services route.
 */
class ServiceOverviewRoute : AppLinkHandler3() {
    override fun showFragment(applink: AppLink<*>, fragment: Fragment?) {
        // requireNotNull throws if no fragment was supplied.
        applink.navigateTo(requireNotNull(fragment) as BaseC24Fragment, NavigationOptions(shouldLaunchSingleTop = true), overrideStackType = null)
    }

    /** The new fragment receives the app link before it is returned. */
    public override fun createFallbackFragment(appLink: AppLink<*>): BaseFragment {
        val fragment = ServiceOverviewFragment()
        navigateWithAppLink(fragment, appLink)
        return fragment
    }

    public override val key: String get() = "profile_services_overview"
}
