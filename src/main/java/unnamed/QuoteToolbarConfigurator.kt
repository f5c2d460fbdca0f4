/*
 * Sets up the top navigation bar for the offering details screen: titled, visible, without a
 * divider and with an up arrow. Only the first builder is changed.
 */
package unnamed

class QuoteToolbarConfigurator :
    (TopNavigationConfig.Builder, TopNavigationConfig.Builder) -> Unit {

    override fun invoke(
        p1: TopNavigationConfig.Builder,
        p2: TopNavigationConfig.Builder
    ) {
        p1.setTitle(getStringRes(R.string.check24partner_inbox_details_offering_title))
        p1.setVisible(true)
        p1.setShowDivider(false)
        p1.setShowUpArrow(true)
    }
}
