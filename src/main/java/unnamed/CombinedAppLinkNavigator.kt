package unnamed

/** The fragment base class under the name this navigator returns. */
typealias BaseNavFragment = androidx.fragment.app.Fragment

class CombinedAppLinkNavigator(
    val nativeHandler: AppLinkHandler3,
    val webHandler: AppLinkHandler3,
    val localEnforcementState: () -> EnforcementState // Provider for current state
) : RequestCachePolicy {

    /**
     * True when either handler can cache the link.
     */
    override fun canUseCache(appLink: AppLink<*>?): Boolean {
        // Can use cache if either child can
        return nativeHandler.canUseCache(appLink) || webHandler.canUseCache(appLink)
    }

    override fun createCacheEntry(appLink: AppLink<*>): BaseNavFragment? {
        if (!canUseCache(appLink)) return null

        // Delegate creation to the active handler based on current state
        return if (localEnforcementState() == EnforcementState.ENFORCE_NATIVE) {
            nativeHandler.createFallbackFragment(appLink)
        } else if (localEnforcementState() == EnforcementState.ENFORCE_WEB) {
            webHandler.createFallbackFragment(appLink)
        } else {
            // Fallback: If native can handle it, use native.
            // Otherwise use web.
            if (nativeHandler.canUseCache(appLink)) {
                nativeHandler.createFallbackFragment(appLink)
            } else {
                webHandler.createFallbackFragment(appLink)
            }
        }
    }

    override fun shouldStore(appLink: AppLink<*>): Boolean {
        // Returns false without logging or showing anything when neither handler can cache the
        // link.
        if (!canUseCache(appLink)) return false

        // Log of state
        val keyName = appLink.config?.key
        Log2.logInfo(
            "[MoverNavigation] Matched AppDataCombinedNavAction for $keyName. Executing ${localEnforcementState().label} Navigation"
        )

        // Reuse logic: Create entry then show appropriately
        val fragment = createCacheEntry(appLink)

        // Delegate showing to the active handler
        if (localEnforcementState() == EnforcementState.ENFORCE_NATIVE) {
            nativeHandler.showFragment(appLink, fragment)
        } else if (localEnforcementState() == EnforcementState.ENFORCE_WEB) {
            webHandler.showFragment(appLink, fragment)
        } else {
            if (nativeHandler.canUseCache(appLink)) {
                nativeHandler.showFragment(appLink, fragment)
            } else {
                webHandler.showFragment(appLink, fragment)
            }
        }
        // True means the link was handled here.
        return true
    }
}
