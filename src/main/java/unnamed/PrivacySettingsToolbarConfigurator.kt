package unnamed

class PrivacySettingsToolbarConfigurator : (
    ChipConfig.ToolbarBuilder, ChipConfig.ToolbarBuilder,
) -> Unit {

    /**
     * The breadcrumb builder is never used; only the toolbar is configured.
     */
    override fun invoke(
        toolbar: ChipConfig.ToolbarBuilder,
        breadcrumb: ChipConfig.ToolbarBuilder,
    ) {
        toolbar.showDebugIcon(false)

        toolbar.showUpArrow(true)
    }
}
