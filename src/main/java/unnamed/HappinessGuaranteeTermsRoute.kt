/*
 * Routes the profile happiness guarantee terms link: getKey2 returns the route name,
 * createFallbackFragment builds the terms fragment bound to the link, and showFragment pushes it.
 * For an external link the navigator's root fragment is placed beneath it, so the stack starts
 * from the root. Otherwise only the terms fragment is navigated to, as single top.
 */
package unnamed

import androidx.fragment.app.Fragment
import de.talrato.profis.partner.plugin.craftsmen.CraftsmenPlugin
import de.talrato.profis.partner.plugin.craftsmen.features.profile.happinessguaranteeterms.HappinessGuaranteeTermsFragment

class HappinessGuaranteeTermsRoute : AppLinkHandler() {

    @JvmField
    val routeName = "profile_happiness_guarantee_terms"

    override fun getKey2(): String {
        return routeName
    }

    override fun createFallbackFragment(link: AppLink<*>): Fragment =
        HappinessGuaranteeTermsFragment().apply {
            navigateWithAppLink(link)
        }

    override fun showFragment(link: AppLink<*>, fragment: Fragment?) {
        val rootFragment = if (link.isExternalLink()) CraftsmenPlugin.Companion.component().navigation
            .navigator().rootFragment() else null

        // mapNotNull drops the root entry when it is null, and requireNotNull throws
        // IllegalArgumentException if no fragment was passed.
        navigateToFragments(
            link,
            listOf(
                rootFragment to NavOptions(),
                requireNotNull(fragment) to NavOptions(shouldLaunchSingleTop = true),
            ).mapNotNull { it.first?.let { fragment -> fragment to it.second } },
            extendsParentNavStack = false
        )
    }

    // The craftsmen AppLink.navigateToFragments (NavigationMediator.kt) in the call form used above.
    // extendsParentNavStack (false at the only call) leaves the mediator's own default in place.
    private fun navigateToFragments(
        appLink: AppLink<*>,
        fragments: List<Pair<Fragment, NavOptions>>,
        @Suppress("UNUSED_PARAMETER") extendsParentNavStack: Boolean,
    ) = appLink.navigateToFragments(fragments.map { (fragment, options) -> (fragment as BaseC24Fragment) to options })
}
