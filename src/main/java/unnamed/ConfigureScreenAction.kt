/*
 * Hides the system UI on a screen builder and configures its toolbar from the stored URL.
 */
package unnamed

class ConfigureScreenAction(
    val url: String,
) : (ScreenConfig.ScreenBuilder, ScreenConfig.ScreenBuilder) -> Unit {
    override fun invoke(screenBuilder: ScreenConfig.ScreenBuilder, it: ScreenConfig.ScreenBuilder) {
        screenBuilder.setShowSystemUI(false)
        screenBuilder.updateToolbarConfig(ToolbarTitleConfigurer(url))
    }
}
