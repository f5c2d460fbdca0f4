/*
 * Hides the debug icon and shows the up arrow on the first builder, and leaves the second builder
 * unused.
 */
package unnamed

class PrivacySettingsToolbarConfigurator : (
    TopNavigationConfig.Builder, TopNavigationConfig.Builder,
) -> Unit {

    override fun invoke(
        toolbar: TopNavigationConfig.Builder,
        breadcrumb: TopNavigationConfig.Builder,
    ) {
        toolbar.showDebugIcon(false)

        toolbar.showUpArrow(true)
    }
}
