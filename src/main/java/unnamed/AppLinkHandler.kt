package unnamed

import androidx.fragment.app.Fragment

/**
 * An [AppLinkInterceptor] that handles the [AppLink]s whose config key matches [key]
 * and hands the [Fragment] created for them to [showFragment].
 */
open class AppLinkHandler : AppLinkInterceptor {

    /**
     * The config key of the [AppLink]s this handler is responsible for.
     */
    open val key: String? get() = getKey2() ?: destination ?: getPath()

    /** The config key as the jobs, enquiry and happiness-guarantee handlers give it: [key] reads it. */
    open fun getKey2(): String? = null

    /** The config key under the name some handlers set it (InboxCustomerDeepLink): [key] reads it. */
    open val destination: String? get() = null

    /** The config key as the inbox handler gives it (InboxAppLinkHandler): [key] reads it. */
    open fun getPath(): String? = null
    /**
     * Shows the provided [fragment] for the provided [appLink]. A handler overrides this form or the
     * [BaseC24Fragment] form below: each hands on to the other, as a generic handler's bridge does.
     */
    open fun showFragment(appLink: AppLink<*>, fragment: Fragment?) {
        // A handler that overrides neither form (RouteListProvider's generic last entry) would
        // bounce between the two forms forever: the second hop ends here instead.
        if (bridgingShowFragment) return
        bridgingShowFragment = true
        try {
            showFragment(appLink, fragment as BaseC24Fragment?)
        } finally {
            bridgingShowFragment = false
        }
    }

    /** [showFragment] for the handlers of the app's own fragments (BaseC24Fragment / BaseFragment). */
    open fun showFragment(appLink: AppLink<*>, fragment: BaseC24Fragment?) {
        if (bridgingShowFragment) return
        bridgingShowFragment = true
        try {
            showFragment(appLink, fragment as Fragment?)
        } finally {
            bridgingShowFragment = false
        }
    }

    /** Set while one base form of [showFragment] hands on to the other (links are handled on the main thread). */
    private var bridgingShowFragment = false

    /**
     * @return whether the config key of [appLink] matches [key]
     */
    override fun canUseCache(appLink: AppLink<*>?): Boolean {
        // A link without config has a null key, so it matches only a handler whose getKey returns
        // null.
        val appLinkKey = appLink?.takeIf { it.config != null }?.config?.key
        return appLinkKey == key
    }

    /** [canUseCache] under the name the portal web view asks it: whether this handler takes [appLink]. */
    fun canHandle(appLink: AppLink<*>?): Boolean = canUseCache(appLink)

    final override fun createCacheEntry(appLink: AppLink<*>): Fragment? {
        if (!canUseCache(appLink)) {
            return null
        }
        return createFallbackFragment(appLink)
    }

    override fun shouldStore(appLink: AppLink<*>): Boolean {
        if (!canUseCache(appLink)) {
            return false
        }

        val simpleName = this::class.java.simpleName
            .let { StringChecks.substring(it, 23, 0, "substring(...)") }
        Logger2.logInfoTagged(
            simpleName,
            "handling processed AppLink with key=${appLink.config?.key}, originalUrl=${appLink.originalUrl}"
        )
        // createCacheEntry checks canUseCache again. A null fragment is still passed to
        // showFragment.
        val cacheEntry = createCacheEntry(appLink)
        showFragment(appLink, cacheEntry)
        // Returns true once the link is handled, even when no fragment was created.
        return true
    }

    /**
     * By default this gives [getFallback]'s fragment, else logs the missing fragment and returns null.
     * Subclasses override it to supply one.
     */
    open fun createFallbackFragment(appLink: AppLink<*>): Fragment? {
        getFallback(appLink)?.let { return it }
        Logger2.logMessage("no fragment found for ${appLink.config?.key}")
        return null
    }

    /** The fragment for [appLink] under the name some handlers make it (SocialMediaLinkHandler); none by default. */
    open fun getFallback(appLink: AppLink<*>): Fragment? = null

    /** [AppLink.isExternalLink] in the call form the handlers use (a link from outside the app). */
    protected fun isExternalLink(appLink: AppLink<*>): Boolean = appLink.isExternalLink()

    /** A handler of one key, with the base class's matching. */
    abstract class SuccessAppLinkHandler : AppLinkHandler()
}

/**
 * Takes every link and opens it in the web view.
 */
class WebViewFallbackAppLinkHandler : AppLinkHandler() {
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
} //end WebViewFallbackAppLinkHandler
