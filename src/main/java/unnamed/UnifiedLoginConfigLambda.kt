/*
 * Configures the login screen builder. It installs a LoginToolbarConfigurator bound to the
 * fragment and target URL on the first builder, then marks that builder's config as not secure.
 */
package unnamed

import de.talrato.profis.partner.plugin.portal.feature.unifiedlogin.UnifiedLoginWebFragment

class UnifiedLoginConfigLambda(
    private val fragment: UnifiedLoginWebFragment,
    private val targetUrl: String,
) : (ScreenConfiguration.Builder, ScreenConfiguration.Builder) -> Unit {
    override operator fun invoke(
        screen: ScreenConfiguration.Builder,
        builder: ScreenConfiguration.Builder,
    ) {
        screen.updateToolbarConfig(LoginToolbarConfigurator(fragment, targetUrl))
        // copy keeps every other config field and changes only isSecure.
        screen.config = screen.config.copy(isSecure = false)
    }
}
