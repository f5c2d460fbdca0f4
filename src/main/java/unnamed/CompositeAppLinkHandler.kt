package unnamed

import androidx.fragment.app.Fragment

open class CompositeAppLinkHandler internal constructor(
    private val native : AppLinkHandler,
    private val web : AppLinkHandler,
    private val localEnforcementState : () -> CraftsmenRepository,
) : AppLinkInterceptor
{
    // A link is cacheable when either handler accepts it.
    override fun canUseCache(appLink: AppLink<*>): Boolean
    {
        return native.canUseCache(appLink) ||
               web.canUseCache(appLink)
    }

    final override fun createCacheEntry(appLink: AppLink<*>): Fragment?
    {
        if(!canUseCache(appLink)) {
            return null
        }

        // An enforced state picks its handler even if that handler rejected the link. Otherwise
        // native wins whenever it can use the cache. The state is read anew for each comparison.
        return when {
            localEnforcementState() == CraftsmenRepository.ENFORCE_NATIVE -> {
                native.createFallbackFragment(appLink)
            }

            localEnforcementState() == CraftsmenRepository.ENFORCE_WEB-> {
                web.createFallbackFragment(appLink)
            }

            else -> {when {
                native.canUseCache(appLink) -> native.createFallbackFragment(appLink)
                else -> web.createFallbackFragment(appLink)
            }}
        }
    }

    // This returns false only when neither handler can use the link. Otherwise it shows the
    // fragment, possibly null, through the same handler selection.
    override fun shouldStore(appLink: AppLink<*>): Boolean
    {
        if(!canUseCache(appLink)) {
            return false
        }

        val fragment : Fragment? = createCacheEntry(appLink)

        when {
            localEnforcementState() == CraftsmenRepository.ENFORCE_NATIVE -> {
                native.showFragment(appLink, fragment)
            }

            localEnforcementState() == CraftsmenRepository.ENFORCE_WEB-> {
                web.showFragment(appLink, fragment)
            }

            else -> {when {
                native.canUseCache(appLink) -> native.showFragment(appLink, fragment)

                else -> web.showFragment(appLink, fragment)
            }}
        }
        return true
    }
}
