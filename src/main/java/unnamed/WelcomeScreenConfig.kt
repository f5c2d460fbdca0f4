package unnamed

/**
 * The welcome screen's configuration (WelcomeFragment, shown before a login): no bottom navigation
 * and no toolbar; the system bars stay.
 */
class WelcomeScreenConfig : (ScreenBuilder, ScreenBuilder) -> Unit {
    override fun invoke(builder: ScreenBuilder, it: ScreenBuilder) {
        builder.config = builder.config.copy(
            showBottomNavigationBar = false,
            toolbarConfig = TopNavigationConfig(isVisible = false, showDebugIcon = false, showDivider = false),
        )
    }
}
