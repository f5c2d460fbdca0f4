/*
 * Turns on system UI for the first ScreenBuilder and ignores the second.
 */
package unnamed

internal class ScreenConfigurer3 : Function2<ScreenBuilder, ScreenBuilder, Unit> {
    override fun invoke(configureScreen: ScreenBuilder, it: ScreenBuilder) {
        configureScreen.setShowSystemUI(true)
    }
}
