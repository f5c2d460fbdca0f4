/*
 * Configures only the opening builder with a ProfilesToolbarSetup toolbar and a visible bottom
 * navigation bar, and leaves the pop builder unchanged.
 */
package unnamed

/**
 * Configures the screen.
 */
class ProfilesOverviewScreenConfigurer : (ScreenBuilder, ScreenBuilder) -> Unit {

    override fun invoke(openScreenBuilder: ScreenBuilder, popScreenBuilder: ScreenBuilder) {
        openScreenBuilder.apply {
            updateToolbarConfig(
                ProfilesToolbarSetup()
            )
            setShowBottomNavigationBar(true)
        }
    }
}
