package unnamed

/**
 * Screen configuration of the events plugin's example screen: no bottom navigation bar and the
 * debug toolbar, as [ScreenConfigurer6] sets up the lessons' example screen.
 */
public class ScreenConfigurator2 : (ScreenBuilder, ScreenBuilder) -> Unit {

    override fun invoke(configureScreen: ScreenBuilder, it: ScreenBuilder) {
        configureScreen.setShowBottomNavigationBar(false)
        configureScreen.updateToolbarConfig(DebugToolbarConfigurator())
    }
}
