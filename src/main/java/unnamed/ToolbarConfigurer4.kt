/*
 * Sets up the top bar for a single-screen web view: feature title, up arrow, no divider, visible.
 */
package unnamed

import de.talrato.profis.partner.plugin.events.EventsPlugin
import de.talrato.profis.partner.plugin.events.features.webview.SingleScreenWebviewFragment

internal class ToolbarConfigurer4(
    private val fragment: SingleScreenWebviewFragment,
    private val featureKey: String
) : Function2<TopNavigationConfig.Builder, TopNavigationConfig.Builder, Unit> {

    override fun invoke(toolbar: TopNavigationConfig.Builder, it: TopNavigationConfig.Builder) {
        toolbar.apply {
            // Uses the default web view title when the feature key has no link description,
            // presentation or title.
            setTitle(EventsPlugin.pluginContext.linkDescriptions
                .findLinkDescription(featureKey)
                ?.presentation
                ?.title
                ?: StringResources.getString(R.string.__core_default_web_view_title))
            setShowUpArrow(true)
            setShowDivider(false)
            setVisible(true)
        }
    }
}
