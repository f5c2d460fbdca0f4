package unnamed

/**
 * The inbox tutorial's screen configuration: the tutorial fills the screen with its own title and
 * images, so neither the toolbar nor the bottom navigation bar shows (as on the blocker screen).
 */
class TutorialInboxTracker : (ScreenBuilder, ScreenBuilder) -> Unit {
    override fun invoke(builder: ScreenBuilder, it: ScreenBuilder) {
        builder.config = builder.config.copy(
            showBottomNavigationBar = false,
            toolbarConfig = TopNavigationConfig(isVisible = false, showDebugIcon = false, showDivider = false),
        )
    }
}
