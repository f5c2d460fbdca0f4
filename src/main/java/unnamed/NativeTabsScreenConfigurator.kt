package unnamed

import de.talrato.profis.partner.plugin.mover.MoverPlugin
import de.talrato.profis.partner.plugin.mover.features.dashboardarea.nativetabs.PrimeNativeTabsFragment

/**
 * The prime native tabs screen's configuration, as the prime web screen's ([ScreenConfigurer7]): the bottom
 * bar only on the first stack level, the toolbar with the logo and no up arrow, titled by the page of the
 * fragment's uri (no title when the page names none).
 */
internal class NativeTabsScreenConfigurator(
    private val fragment: PrimeNativeTabsFragment,
) : (ScreenBuilder, ScreenBuilder) -> Unit {
    override fun invoke(builder: ScreenBuilder, loadedConfiguration: ScreenBuilder) {
        builder.setShowBottomNavigationBar(findNgActivity()?.supportFragmentManager?.backStackEntryCount == 1)
        val pageTitle = fragment.uriArgument?.let { MoverPlugin.apiService.router.pageFor(it.toString()) }?.presentation?.title
        builder.updateToolbarConfig {
            showDebugIcon = false
            isVisible = true
            showUpArrow = false
            showLogo = true
            title = pageTitle
            showDivider = true
        }
    }
}
