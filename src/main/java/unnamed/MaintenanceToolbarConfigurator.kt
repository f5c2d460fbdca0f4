package unnamed

/**
 * The maintenance screen's toolbar: a top-level screen (the bottom bar stays), so the logo shows
 * and there is no up arrow.
 */
internal class MaintenanceToolbarConfigurator : (TopNavigationConfig.Builder, TopNavigationConfig.Builder) -> Unit {
    override fun invoke(toolbar: TopNavigationConfig.Builder, it: TopNavigationConfig.Builder) {
        toolbar.setShowUpArrow(false)
        toolbar.setShowLogo(true)
    }
}
