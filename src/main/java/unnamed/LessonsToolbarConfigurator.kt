/*
 * Sets the title of the lessons top navigation bar from the link registry entry for the lesson
 * key, or from the plugin's own title if there is none, and shows the bar, up arrow and debug icon
 * without a divider.
 */
package unnamed

import de.talrato.profis.partner.plugin.lessons.LessonsPlugin

class LessonsToolbarConfigurator(private val lessonKey: String) :
    (TopNavigationConfig.Builder, TopNavigationConfig.Builder) -> Unit {
    /**
     * Only the first builder is configured; the second is not used.
     */
    override fun invoke(toolbar: TopNavigationConfig.Builder, it: TopNavigationConfig.Builder) {
        val pluginData = LessonsPlugin.pluginProfile.linkRegistry[lessonKey]
        val title = pluginData?.presentation?.title ?: LessonsPlugin.requirePlugin().title
        toolbar.setTitle(title)
        toolbar.setVisible(true)
        toolbar.setShowDivider(false)
        toolbar.setShowUpArrow(true)
        toolbar.setShowDebugIcon(true)
    }

}
