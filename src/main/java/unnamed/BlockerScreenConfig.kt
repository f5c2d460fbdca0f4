package unnamed

/**
 * The blocker screen's configuration: it draws its own logo and actions, so neither the toolbar nor
 * the bottom navigation bar shows (as on the welcome screen).
 */
class BlockerScreenConfig : (ScreenBuilder, ScreenBuilder) -> Unit {
    override fun invoke(builder: ScreenBuilder, it: ScreenBuilder) {
        builder.config = builder.config.copy(
            showBottomNavigationBar = false,
            toolbarConfig = TopNavigationConfig(isVisible = false, showDebugIcon = false, showDivider = false),
        )
    }
}
