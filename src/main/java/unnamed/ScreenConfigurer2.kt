/*
 * Sets the first builder's toolbar config through a ToolbarConfigurer over that same builder; the
 * second argument is unused.
 */
package unnamed

class ScreenConfigurer2 : (ScreenConfig.Builder, ScreenConfig.Builder) -> Unit {

    override fun invoke(
        screen: ScreenConfig.Builder,
        it: ScreenConfig.Builder,
    ) {
        screen.updateToolbarConfig(
            ToolbarConfigurer(screen)
        )
    }
}
