/*
 * Sets a toolbar's title from the events plugin's link description for key, then shows the toolbar
 * with an up arrow and no divider.
 */
package unnamed

import de.talrato.profis.partner.plugin.events.EventsPlugin

class ToolbarTitleConfigurer(
    private val key: String,
) : (TopNavigationConfig.Builder, TopNavigationConfig.Builder) -> Unit {
    override fun invoke(
        toolbar: TopNavigationConfig.Builder,
        it: TopNavigationConfig.Builder,
    ) {
        // A missing link description, presentation or title yields the default events title.
        val title =
            EventsPlugin.getApi().linkDescriptions
                .findLinkDescription(key)
                ?.presentation
                ?.title
                ?: getStringRes(R.string.events_page_default_title)
        with(toolbar) {
            setTitle(title)
            setVisible(true)
            setShowDivider(false)
            setShowUpArrow(true)
        }
    }
}
