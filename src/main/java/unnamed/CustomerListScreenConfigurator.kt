/*
 * Shows the bottom navigation bar and a customer list toolbar on the start screen, leaving the
 * target builder untouched.
 */
package unnamed

class CustomerListScreenConfigurator : (ScreenConfiguration.Builder, ScreenConfiguration.Builder) -> Unit {
    override fun invoke(
        start: ScreenConfiguration.Builder,
        target: ScreenConfiguration.Builder,
    ) {
        start.setShowBottomNavigationBar(true)
        start.updateToolbarConfig(CustomerListToolbarConfig())
    }
}
