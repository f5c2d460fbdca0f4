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
            // Falls back to an empty title when the page or its title is missing (the decompiled fallback read
            // the fragment's lazy navigationChecker, no title; the craftsmen web views' default title is "" too).
            title = fragment.router.pageFor(pageId)?.presentation?.title ?: ""
            showDivider = true
        }
    }
}
