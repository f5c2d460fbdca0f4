package unnamed

/**
 * The help section's "Open help desk" row (HelpSection): opens the help center's URL from the remote settings
 * (urls.help_center_url) through the core link opener.
 */
class HelpDeskOpenClick : () -> Unit {
    override fun invoke() {
        val services = CorePluginServices.getInstance()
        services.linkOpener.open(services.remoteConfigService.handler.urls.helpCenterUrl)
    }
}
