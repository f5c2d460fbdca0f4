package unnamed

import de.talrato.profis.partner.plugin.craftsmen.CraftsmenPlugin
import de.talrato.profis.partner.plugin.craftsmen.features.profile.requestreviews.RequestReviewsFragment

class ProfileRequestReviewsRoute : AppLinkHandler() {
    override val key: String = "profile_request_reviews"

    override fun createFallbackFragment(appLink: AppLink<*>): BaseAppFragment {
        val fragment = RequestReviewsFragment()
        fragment.navigateWithAppLink(appLink)
        return fragment
    }

    override fun showFragment(
        appLink: AppLink<*>,
        fragment: BaseAppFragment?
    ) {
        // Only external app links put the parent screen first, beneath the target; internal links
        // open the target alone.
        val optionalParentScreen = if (appLink.isExternalAppLink()) {
            CraftsmenPlugin.instance.component.fragments().parentFragment()
        } else {
            null
        }
        navigateToFragments(
            appLink = appLink,
            fragments = buildList {
                optionalParentScreen?.let {
                    add(it to FragmentNavOptions())
                }
                // Throws IllegalArgumentException when no fragment is passed; the target always
                // opens single-top.
                add(requireNotNull(fragment) to FragmentNavOptions(shouldLaunchSingleTop = true))
            },
            clearBackStack = false
        )
    }

    /**
     * The craftsmen AppLink.navigateToFragments (NavigationMediator.kt), in the call form used above: the
     * fragments are the craftsmen screens it shows; with [clearBackStack] the whole back stack is popped
     * before the first one (NavOptions.shouldPopAll), else it stays.
     */
    private fun navigateToFragments(
        appLink: AppLink<*>,
        fragments: List<Pair<BaseAppFragment, NavOptions>>,
        clearBackStack: Boolean,
    ) = appLink.navigateToFragments(
        fragments.mapIndexed { index, (screen, options) ->
            screen as BaseC24Fragment to if (index == 0 && clearBackStack) options.copy(shouldPopAll = true) else options
        }
    )
}
