/*
 * Sets the title of the webview screen's top navigation bar from the link registry entry for the
 * key, or from the lessons plugin's title if there is none, and shows the bar with an up arrow and
 * no divider.
 */
package unnamed

import de.talrato.profis.partner.plugin.lessons.LessonsPlugin
import de.talrato.profis.partner.plugin.lessons.features.webview.SingleScreenWebviewFragment

class WebviewToolbarConfigurator(private val fragment: SingleScreenWebviewFragment, private val key: String) :
    (TopNavigationConfig.Builder, TopNavigationConfig.Builder) -> Unit {
    override fun invoke(toolbar: TopNavigationConfig.Builder, it: TopNavigationConfig.Builder) {
        val pluginData = LessonsPlugin.pluginProfile.linkRegistry[key]
        val title = pluginData?.presentation?.title ?: LessonsPlugin.requirePlugin().title
        toolbar.setTitle(title)
        toolbar.setVisible(true)
        toolbar.setShowDivider(false)
        toolbar.setShowUpArrow(true)
    }

}
