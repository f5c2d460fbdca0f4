/*
 * Applies toolbar settings on each invocation, using only the first ToolbarBuilder. The up arrow
 * shows when no navigationRules link accepts selectionFilter via canUseCache. The logo and the
 * bottom navigation bar show when any fallbackMatcher or statusListener link does. With all three
 * lists empty, the up arrow shows while the logo and bar stay hidden.
 */
package unnamed

import de.talrato.profis.partner.plugin.craftsmen.features.webview.CraftsmenWebViewFragment

/**
 * Configures the toolbar of the web view and whether the bottom navigation bar is shown
 * **/
internal class ToolbarConfigurator2(
    private val toolbarTitle: String?,
    private val fragment: CraftsmenWebViewFragment,
    private val enabledCallback: ScreenBuilder,
    private val selectionFilter: PluginAppLink
) : Function2<ToolbarBuilder, ToolbarBuilder, Unit> {

    override fun invoke(toolbar: ToolbarBuilder, it: ToolbarBuilder) {
        toolbar.setTitle(toolbarTitle)
        toolbar.setShowUpArrow(!fragment.navigationRules.value.any { link -> link.canUseCache(selectionFilter) })
        toolbar.setShowLogo(fragment.fallbackMatcher.value.any { link -> link.canUseCache(selectionFilter) })
        enabledCallback.setShowBottomNavigationBar(fragment.statusListener.value.any { link -> link.canUseCache(selectionFilter) })
    }
}
