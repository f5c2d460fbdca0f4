package unnamed

import de.talrato.profis.partner.plugin.events.EventsPlugin
import de.talrato.profis.partner.plugin.events.features.webview.SingleScreenWebviewFragment

class ToolbarConfigurer(
    private val fragment: SingleScreenWebviewFragment,
    private val featureKey: String
) : Function2<ToolbarScope.Host, ToolbarScope.Host, Unit> {

    /**
     * The second argument is ignored; only toolbar is changed.
     */
    override fun invoke(toolbar: ToolbarScope.Host, it: ToolbarScope.Host) {
        toolbar.apply {
            // Falls back to the default web view title if there is no link description,
            // presentation or title for featureKey.
            title = EventsPlugin.pluginContext.linkDescriptions
                .findLinkDescription(featureKey)
                ?.presentation
                ?.title
                ?: StringResources.getString(R.string.__core_default_web_view_title)
            showUpArrow = true
            bottomShadeVisible = false
            visible = true
        }
    }
}
