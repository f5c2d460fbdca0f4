package unnamed

import de.talrato.profis.partner.plugin.mover.features.dashboardarea.PrimeWebFragment

class PrimeToolbarConfigurator(private val fragment: PrimeWebFragment, private val pageId: String) : (TopNavigationConfig.Builder, TopNavigationConfig.Builder) -> Unit {

    /**
     * Only the first builder is configured. The second argument is ignored.
     */
    override fun invoke(builder: TopNavigationConfig.Builder, it: TopNavigationConfig.Builder) {
        builder.apply {
            showDebugIcon = false
            isVisible = true
            showUpArrow = false
            showLogo = true
            // Falls back to navigationChecker when the page or its title is missing.
            title = fragment.router.pageFor(pageId)?.presentation?.title ?: fragment.navigationChecker
            showDivider = true
        }
    }
}
