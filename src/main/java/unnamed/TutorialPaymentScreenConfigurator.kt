package unnamed

/**
 * The payment tutorial's screen configuration: the tutorial dialog covers the whole screen, so neither the toolbar nor
 * the bottom navigation bar shows (as [TutorialInboxTracker] and [TutorialOverviewScreenConfigurator]).
 */
class TutorialPaymentScreenConfigurator : (ScreenBuilder, ScreenBuilder) -> Unit {
    override fun invoke(builder: ScreenBuilder, it: ScreenBuilder) {
        builder.config = builder.config.copy(
            showBottomNavigationBar = false,
            toolbarConfig = TopNavigationConfig(isVisible = false, showDebugIcon = false, showDivider = false),
        )
    }
}
