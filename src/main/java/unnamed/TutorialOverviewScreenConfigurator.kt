package unnamed

/**
 * The tutorial overview's screen configuration: the tutorial pages fill the screen, so neither the
 * toolbar nor the bottom navigation bar shows (as [TutorialInboxTracker] for the inbox tutorial).
 */
class TutorialOverviewScreenConfigurator : (ScreenBuilder, ScreenBuilder) -> Unit {
    override fun invoke(builder: ScreenBuilder, it: ScreenBuilder) {
        builder.config = builder.config.copy(
            showBottomNavigationBar = false,
            toolbarConfig = TopNavigationConfig(isVisible = false, showDebugIcon = false, showDivider = false),
        )
    }
}
