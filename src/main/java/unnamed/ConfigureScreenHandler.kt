/*
 * Each call turns system UI on for the from builder only.
 */
package unnamed

class ConfigureScreenHandler : (ScreenSetup.ScreenBuilder, ScreenSetup.ScreenBuilder) -> Unit {
    override fun invoke(from: ScreenSetup.ScreenBuilder, to: ScreenSetup.ScreenBuilder) {
        from.setShowSystemUI(true)
    }
}
