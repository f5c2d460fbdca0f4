package unnamed

import de.talrato.profis.partner.plugin.craftsmen.CraftsmenPlugin

/**
 * Handles app links to the provided services of the profile.
 */
class ProfileServicesAppLinkHandler : TransferBalanceDialog() {

    private val servicesKey = "profile_provided_services"

    override val key: String
        get() = servicesKey

    override fun createFallbackFragment(appLink: AppLink<*>): Fragment? = null

    override fun showFragment(appLink: AppLink<*>, fallbackFragment: Fragment?) {
        // currentParentFragment is the currently displayed screen or null
        val currentParentFragment: Fragment? =
            CraftsmenPlugin.Companion.instance().components.navigator().currentFragment()

        // Whether the destination of the current fragment is part of the current activity's back stack
        val isParentInStack: Boolean = run {
            // The activity is looked up only when there is a current fragment.
            val currentActivity = currentParentFragment?.let { ActivityTracker2.findNgActivity() }
            val navController = currentActivity?.navController()

            // False when there is no current fragment or no nav controller.
            currentParentFragment != null
                    && navController != null
                    && navController.hasDestination(currentParentFragment.javaClass)
        }

        // Whether the fragment shown by the current activity is of the same class as the current parent fragment
        val areWeAlreadyOnDestinationParent = run {
            val fragment: Fragment? = currentParentFragment?.let { ActivityTracker2.findNgActivity() }
                ?.let { FragmentsHelper.currentFragment(it) }

            // Compares canonical class names, so any instance of the same class counts as a match.
            currentParentFragment != null
                    && fragment?.javaClass?.canonicalName == currentParentFragment.javaClass.canonicalName
        }

        // Matches any key that contains "services" anywhere, not only a key equal to it.
        val doesAppLinkContainQueryParamThatDoesntBelongToFallbackUrl: Boolean = appLink.url
            .queryParameters
            .keys
            .any { keyName -> keyName.contains(other = "services") }

        // The existing stack is only reused if the parent is in it and the link either
        // targets the services or the parent is already displayed
        val requireStackRecreation = !(isParentInStack
                && (doesAppLinkContainQueryParamThatDoesntBelongToFallbackUrl || areWeAlreadyOnDestinationParent))

        val tag = ProfileServicesAppLinkHandler::class.java.simpleName.let { if (it.length > 23) it.substring(0, 23) else it }
        val message = """
                isParentInStack: $isParentInStack 
                | hasServicesQueryParameter: $doesAppLinkContainQueryParamThatDoesntBelongToFallbackUrl 
                | isCurrentFragmentParent: $areWeAlreadyOnDestinationParent
                => requireStackRecreation: $requireStackRecreation
            """.trimIndent()
        if (DebugLogging.isEnabled) {
            DebugLogger.log("[craftsmen]", message, tag)
        }

        // With a new stack the parent page is put below the fragment of the app link
        val frags = buildList<Pair<Fragment, NavOptions>> {
            // Without a current fragment, a new stack holds only the app-link fragment.
            if (currentParentFragment != null && requireStackRecreation) {
                add(Pair(currentParentFragment, NavOptions()))
            }
            // Added last, so the app-link fragment ends up on top.
            add(Pair(appLink.createFragment(), NavOptions()))
        }

        // When the stack is reused, the list holds just the app-link fragment.
        appLink.navigateToFragments(frags, requireStackRecreation)
    }

    /**
     * The craftsmen AppLink.navigateToFragments (NavigationMediator.kt) in the call form used above: the
     * fragments are craftsmen screens; with [recreateStack] the back stack is cleared before the first one
     * (NavOptions.shouldPopAll), else they are pushed onto it.
     */
    private fun AppLink<*>.navigateToFragments(fragments: List<Pair<Fragment, NavOptions>>, recreateStack: Boolean) =
        navigateToFragments(
            fragments.mapIndexed { index, (screen, options) ->
                screen as BaseC24Fragment to if (index == 0 && recreateStack) options.copy(shouldPopAll = true) else options
            }
        )
}
