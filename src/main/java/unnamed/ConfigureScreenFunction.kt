package unnamed

class ConfigureScreenFunction(
    private val screenTitle: String?,
    private val webFragmentConfig: LinkDescription
) : Function2<ScreenConfiguration.Builder, ScreenConfiguration.Builder, Unit> {
    /**
     * Replaces the toolbar configuration of the first builder with one built from the title, which
     * may be null, and the link description.
     */
    operator override fun invoke(mod: ScreenConfiguration.Builder, analyticsScreenTrackingConfig: ScreenConfiguration.Builder) {
        with(mod) {
            updateToolbarConfig(
                ToolbarConfigurer3(
                    titleText = screenTitle,
                    webFragmentConfig = webFragmentConfig
                ),
            )
        }
    }
}
