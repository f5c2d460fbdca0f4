/*
 * Sets up the toolbar builder it is invoked with: the up arrow is shown, and the divider and debug
 * icon are turned off.
 */
package unnamed

class DataPrivacyToolbarConfigurator : (TopNavigationConfig.Builder, TopNavigationConfig.Builder) -> Unit {
    override fun invoke(toolbar: TopNavigationConfig.Builder, builder: TopNavigationConfig.Builder) {
        toolbar.setShowUpArrow(value = true)
        toolbar.setShowDivider(value = false)
        toolbar.setShowDebugIcon(value = false)
        toolbar.hideDebugIcon()
    }
}
