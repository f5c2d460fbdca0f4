package unnamed

/** The remove-account screen draws its own top bar (title and up button): no toolbar, no bottom bar. */
class RemoveAccountScreenConfigurator : (ScreenBuilder, ScreenBuilder) -> Unit {
    override fun invoke(screen: ScreenBuilder, config: ScreenBuilder) {
        screen.setShowBottomNavigationBar(false)
        screen.configuration = screen.configuration.copy(toolbarConfig = null)
    }
}
