/*
 * Clears the title and hides the divider, logo and debug icon on the first builder passed to this
 * two-argument function.
 */
package unnamed

class ToolbarConfigurator3 : Function2<TopNavigationConfig.Builder, TopNavigationConfig.Builder, Unit> {
    override fun invoke(
        toolbar: TopNavigationConfig.Builder,
        it: TopNavigationConfig.Builder
    ) {
        with(toolbar) {
            setTitle(null)
            setShowDivider(false)
            setShowLogo(false)
            setShowDebugIcon(false)
        }
    }
}
