package unnamed

import de.talrato.profis.partner.plugin.lessons.features.customeroverview.CustomerOverviewWebFragment

/**
 * The customer overview's toolbar: its custom content is the fragment's [CustomerOverviewWebFragment.OverviewContent]
 * (the overview's status). The second builder is ignored.
 */
internal class CustomerOverviewToolbarBuilder(
    private val fragment: CustomerOverviewWebFragment,
) : (TopNavigationConfig.Builder, TopNavigationConfig.Builder) -> Unit {

    override fun invoke(toolbar: TopNavigationConfig.Builder, it: TopNavigationConfig.Builder) {
        val content = CustomerOverviewWebFragment.OverviewContent(fragment)
        toolbar.setCustomContent { content(this) }
    }
}
