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
}
