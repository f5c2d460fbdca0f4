package unnamed

class ConfigureScreenFunction(
    private val screenTitle: String,
    private val webFragmentConfig: LinkDescription?
) : Function2<ScreenConfiguration.Builder, ScreenConfiguration.Builder, Unit> {
    /**
     * Replaces the toolbar configuration of the first builder with one built from the page URL
     * (the web fragment passes its URL here) and its link description, which may be null.
     */
    operator override fun invoke(mod: ScreenConfiguration.Builder, analyticsScreenTrackingConfig: ScreenConfiguration.Builder) {
        with(mod) {
            updateToolbarConfig(
                ToolbarConfigurer3(
                    url = screenTitle,
                    detail = webFragmentConfig
                ),
            )
        }
    }
}
