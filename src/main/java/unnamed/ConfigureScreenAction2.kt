/*
 * Screen builder action that only calls updateToolbarConfig with an empty block.
 */
package unnamed

private val configureScreenAction: ScreenConfig.ScreenBuilder.(ScreenConfig.ScreenBuilder) -> Unit = {
    updateToolbarConfig { }
}
