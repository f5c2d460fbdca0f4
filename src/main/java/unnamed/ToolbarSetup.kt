/*
 * Applies fixed toolbar settings to the first builder: it shows the up arrow and hides the divider
 * and the debug icon.
 */
package unnamed

class ToolbarSetup : Function2<TopNavigationConfig.Builder, TopNavigationConfig.Builder, Unit> {

    override fun invoke(p1: TopNavigationConfig.Builder, p2: TopNavigationConfig.Builder) {
        with(p1) {
            setShowUpArrow(value = true)
            setShowDivider(value = false)
            setShowDebugIcon(value = false)
            hideDebugIcon()
        }
    }
}
