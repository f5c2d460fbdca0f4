package unnamed

import de.talrato.profis.partner.plugin.portal.feature.jobs.JobsFragment

internal class RootJobsLink : AppLinkHandler3() {

    override val key: String
        get() = "root"

    /**
     * Throws if no fragment is passed; navigates to the root with state loss allowed.
     */
    override fun showFragment(appLink: AppLink<*>, fragment: BaseFragment?) {
        val tag = RootJobsLink::class.java.simpleName.take(23)
        logInfo(tag, "NavigationMediator -> open JobsFragment")

        navigateToRoot(
            appLink = appLink,
            fragment = requireNotNull(fragment),
            options = NavigationOptions(
                allowStateLoss = true,
            ),
        )
    }

    /**
     * The fallback for this route is a new JobsFragment each time.
     */
    override fun createFallbackFragment(appLink: AppLink<*>): BaseFragment? = JobsFragment()

    /** The portal AppLink.navigateTo (AppLinkKt.kt) with the fragment as the stack's root: the back stack is popped first. */
    private fun navigateToRoot(appLink: AppLink<*>, fragment: BaseFragment, options: NavOptions) =
        appLink.navigateTo(fragment, options.copy(shouldPopAll = true), stacked = false)

    /**
     * The root link's options. The tree's navigation commits have no state-loss switch (NavOptions holds none),
     * so [allowStateLoss] is not kept; the options mark the root navigation. A member, so it does not clash with
     * the public top-level NavigationOptions(inclusive: Boolean) (NavigationOptionsInclusive.kt).
     */
    @Suppress("UNUSED_PARAMETER")
    private fun NavigationOptions(allowStateLoss: Boolean): NavOptions = NavOptions(navigateToAsRoot = true)
}
