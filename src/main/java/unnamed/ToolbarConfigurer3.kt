/*
 * Sets up a top navigation builder for a web page: its title, a shown up arrow, a hidden divider,
 * and custom icon content when the URL contains the remote web config title.
 */
package unnamed

import android.net.Uri

class ToolbarConfigurer3(
    private val url: String,
    private val detail: LinkDescription?
) : Function2<TopNavigationConfig.Builder, TopNavigationConfig.Builder, Unit> {
    override fun invoke(
        setTopNavConfig: TopNavigationConfig.Builder,
        other: TopNavigationConfig.Builder
    ) {
        // URLs with no host count as not help-center links.
        val isHelpCenterLink = Uri.parse(url)?.host?.contains("helpcenter") == true
        // Falls back to the detail's presentation title when the link is not a help-center link or
        // the string lookup gives null.
        setTopNavConfig.setTitle(
            (if (isHelpCenterLink) {
                R.string.helpcenter_internal_navigation_title.getStringRes()
            } else {
                null
            }) ?: detail?.presentation?.title
        )
        setTopNavConfig.setShowUpArrow(true)
        setTopNavConfig.setShowDivider(false)

        val app = requireNotNull(ApplicationHolder.getApplication())
        val provider = (app as CorePluginServicesProvider).getUiState() as CorePluginServices
        val webConfig = provider.remoteConfig.getConfig().web
        if (url.contains(webConfig.title)) {
            setTopNavConfig.setCustomContent {
                iconContent()
            }
        }
    }
}
