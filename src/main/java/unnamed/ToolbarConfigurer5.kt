/*
 * Sets the first builder to the title "Profil" with the logo shown and the up arrow and debug icon
 * hidden, ignoring the second.
 */
package unnamed

internal class ToolbarConfigurer5 : (TopNavigationConfig.Builder, TopNavigationConfig.Builder) -> Unit {

    override fun invoke(toolbar: TopNavigationConfig.Builder, it: TopNavigationConfig.Builder) {
        toolbar.setTitle("Profil")
        toolbar.setShowUpArrow(false)
        toolbar.setShowLogo(true)
        toolbar.setShowDebugIcon(false)
    }

}
