/*
 * Sets a fixed title on the first builder, shows its logo and debug icon, and hides its up arrow.
 */
package unnamed

internal class CustomerListToolbarConfig : (TopNavigationConfig.Builder, TopNavigationConfig.Builder) -> Unit {
    override fun invoke(topNavigationConfig: TopNavigationConfig.Builder, it: TopNavigationConfig.Builder) {
        topNavigationConfig.setTitle("Kunden")
        topNavigationConfig.setShowUpArrow(false)
        topNavigationConfig.setShowLogo(true)
        topNavigationConfig.setShowDebugIcon(true)
    }
}
