package unnamed

import de.talrato.profis.partner.pluginapi.webview.PluginWebFragment

/**
 * The screen of a mover inbox web page for the [url] it loads (InboxWebViewFragment.loadPage): as the web
 * fragments' own configureScreen(url) does, the toolbar is configured from the page URL and the link
 * description the navigation service reads for it ([ConfigureScreenFunction]), read when the screen is
 * configured.
 */
class PageUpdateLambda(
    private val fragment: PluginWebFragment,
    private val url: String,
) : (ScreenBuilder, ScreenBuilder) -> Unit {
    override fun invoke(screen: ScreenBuilder, config: ScreenBuilder) {
        val services = (requireNotNull(ApplicationHolder2.getApplication()) as CorePluginServicesProvider).getUiState()
        ConfigureScreenFunction(url, services.navigationService.read(url)).invoke(screen, config)
    }
}
