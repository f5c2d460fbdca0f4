package unnamed

/**
 * The remove-account screen draws its own top bar (title and up button): no toolbar (a hidden one, as the blocker
 * screen's: the screen's window focus hands a toolbar config on), no bottom bar.
 */
class RemoveAccountScreenConfigurator : (ScreenBuilder, ScreenBuilder) -> Unit {
    override fun invoke(screen: ScreenBuilder, config: ScreenBuilder) {
        screen.setShowBottomNavigationBar(false)
        screen.configuration = screen.configuration.copy(
            toolbarConfig = TopNavigationConfig(isVisible = false, showDebugIcon = false, showDivider = false),
        )
    }
}
