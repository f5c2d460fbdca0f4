package unnamed

/**
 * Opens the account settings' "add services" [link] through the plugin services' link opener
 * (CorePluginServices.linkOpener: the navigation service's navigate(url)), reached as the
 * account settings reach their services.
 */
fun openLink(link: SettingsAddServicesLink) {
    ((requireNotNull(ApplicationHolder.application) as CorePluginServicesProvider)
        .uiState as CorePluginServices)
        .linkOpener
        .open(link.url)
}
