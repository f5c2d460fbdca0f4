package unnamed

/**
 * Shows the up arrow and turns off both the divider and the debug icon.
 */
class DataPrivacyToolbarConfigurator : (ChipConfig.ToolbarBuilder, ChipConfig.ToolbarBuilder) -> Unit {
    /**
     * Only the first builder is configured.
     */
    override fun invoke(toolbar: ChipConfig.ToolbarBuilder, builder: ChipConfig.ToolbarBuilder) {
        toolbar.setShowUpArrow(value = true)
        toolbar.setShowDivider(value = false)
        toolbar.setShowDebugIcon(value = false)
        toolbar.hideDebugIcon()
    }
}
