package unnamed

import androidx.fragment.app.Fragment

class AppLinkHandler : AppLinkHandler3() {
	override val key = "DOESN'T MATTER! ;-)"
	/**
	 * No fallback fragment is created.
	 */
	override fun createFallbackFragment(appLink: AppLink<*>): Fragment? = null

	@Suppress("KotlinConstantConditions")
	override fun canUseCache(appLink: AppLink<*>?) = true 
	
	override fun showFragment(appLink: AppLink<*>, fragment: Fragment?) {
		 // Every link opens in the web view, and the fragment argument is ignored.
		 appLink.navigateToWebView() 
	} //end showFragment
} //end AppLinkHandler
