package unnamed

/**
 * The splash screen's configuration: it covers the whole window, with no toolbar, bottom
 * navigation or navigation bar. The system bars stay (the splash applies their insets itself).
 */
class FullscreenConfig : (ScreenBuilder, ScreenBuilder) -> Unit {
    override fun invoke(builder: ScreenBuilder, it: ScreenBuilder) {
        builder.config = builder.config.copy(
            showBottomNavigationBar = false,
            showNavBar = false,
            toolbarConfig = TopNavigationConfig(isVisible = false, showDebugIcon = false, showDivider = false),
        )
    }
}
