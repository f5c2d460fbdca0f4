/*
 * Configures a lessons web view screen: hides the system UI and sets a toolbar built from the url.
 */
package unnamed

/**
 * Webview screen configurator.
 */
class LessonsWebViewConfigurer(
    private val url: String
) : ((ScreenBuilder, ScreenBuilder) -> Unit) {

    override fun invoke(configureScreen: ScreenBuilder, it: ScreenBuilder) {
        with(configureScreen) {
            setShowSystemUI(false)
            updateToolbarConfig(LessonsToolbarConfigurator(url))
        }
    }

}
