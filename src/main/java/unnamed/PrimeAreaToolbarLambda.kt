/*
 * Fills the screen and toolbar builders for the prime area web page. It shows the bottom
 * navigation bar, logo and divider, hides the up arrow and debug icon, and sets the title.
 */
package unnamed

import de.talrato.profis.partner.plugin.craftsmen.features.prime.PrimeAreaWebFragment
import de.talrato.profis.partner.plugin.craftsmen.features.webview.SingleScreenWebViewFragment

class PrimeAreaToolbarLambda(
	val backCallback: ScreenConfiguration.Builder,
	val fragment: PrimeAreaWebFragment,
	val pageKey: String,
) : Function2<TopNavigationConfig.Builder, TopNavigationConfig.Builder, Unit> {
	override fun invoke(
		toolbar: TopNavigationConfig.Builder,
		it: TopNavigationConfig.Builder,
	) {
		backCallback.setShowBottomNavigationBar(true)
		toolbar.apply {
			setVisible(true)
			setShowUpArrow(false)
			setShowLogo(true)
			val webFragment: SingleScreenWebViewFragment = fragment
			// The title comes from the page stored under pageKey. If the page or its title is
			// missing, it falls back to the fragment's defaultMatcher value, cast to String.
			val page = webFragment.getNavigator().read(pageKey)
			val title =
				page?.presentation?.title
					?: (webFragment as SingleScreenWebViewFragment).defaultMatcher.value as String
			setTitle(title)
			setShowDivider(true)
			setShowDebugIcon(false)
		}
	}
}
