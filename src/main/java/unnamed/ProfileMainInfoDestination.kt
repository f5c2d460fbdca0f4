package unnamed

import androidx.fragment.app.Fragment
import de.talrato.profis.partner.plugin.craftsmen.CraftsmenPlugin
import de.talrato.profis.partner.plugin.craftsmen.features.profile.maininfo.MainInfoFragment

/**
 * The native handler of the craftsmen profile's main info page ("profile_main_info"; its web form is
 * ParentFragmentAppLink("profile_main_info_web") in RouteListProvider), as [ProfileFaqDestination] is the
 * FAQ page's: an external link puts the profile overview beneath the page.
 */
class ProfileMainInfoDestination : AppLinkHandler() {
    override val key: String? = "profile_main_info"

    override fun createFallbackFragment(appLink: AppLink<*>): Fragment =
        MainInfoFragment().also { it.navigateWithAppLink(appLink) }

    override fun showFragment(appLink: AppLink<*>, fragment: Fragment?) =
        showWithProfileOverview(appLink, fragment)
}

/**
 * The native handler of the craftsmen profile's documents page ("profile_documents"; its web form is
 * ParentFragmentAppLink("profile_documents_web")), as [ProfileMainInfoDestination].
 */
class ProfileDocumentsDestination : AppLinkHandler() {
    override val key: String? = "profile_documents"

    override fun createFallbackFragment(appLink: AppLink<*>): Fragment =
        de.talrato.profis.partner.plugin.craftsmen.features.profile.documents.DocumentsFragment()
            .also { it.navigateWithAppLink(appLink) }

    override fun showFragment(appLink: AppLink<*>, fragment: Fragment?) =
        showWithProfileOverview(appLink, fragment)
}

/**
 * Shows [fragment] (required) single-top; an external link first puts the profile overview
 * ([profileOverviewParent]) beneath it, as the other profile pages' handlers do.
 */
private fun showWithProfileOverview(appLink: AppLink<*>, fragment: Fragment?) {
    val parent = if (appLink.isExternalAppLink()) profileOverviewParent() else null
    val fragments = buildList<Pair<BaseC24Fragment, NavOptions>> {
        parent?.let { add(it to FragmentNavOptions()) }
        add(requireNotNull(fragment) as BaseC24Fragment to FragmentNavOptions(shouldLaunchSingleTop = true))
    }
    appLink.navigateToFragments(fragments)
}

/** The craftsmen profile overview, the screen beneath a profile page that an external link opens; null when it cannot be built. */
internal fun profileOverviewParent(): BaseC24Fragment? = CraftsmenPlugin.component().fragments().parentFragment()
