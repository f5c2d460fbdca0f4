/*
 * Routes app links between a native and a web handler. A link is cacheable when either handler
 * accepts it. Both entry creation and showing pick the handler the same way: a forced native or
 * forced web state wins, and otherwise native is used when it accepts the link, with web as the
 * fallback. enforcementState is a function, so each call reads the current state.
 */
package unnamed

import androidx.fragment.app.Fragment

open class CompositeAppLinkHandler internal constructor(
    protected val nativeHandler : AppLinkHandler,
    protected val webHandler : AppLinkHandler,
    protected val enforcementState : () -> EnforcementState,
) : AppLinkInterceptor
{
    override fun canUseCache(appLink: AppLink<*>?): Boolean
    {
        return nativeHandler.canUseCache(appLink) ||
               webHandler.canUseCache(appLink)
    }

    // Being final, subclasses cannot change which handler builds the entry.
    final override fun createCacheEntry(appLink: AppLink<*>): Fragment?
    {
        if(!canUseCache(appLink)) {
            return null
        }

        return when {
            // Under forced native the native handler builds the entry even when only the web
            // handler accepted the link.
            enforcementState() == EnforcementState.ENFORCE_NATIVE -> {
                nativeHandler.createFallbackFragment(appLink)
            }

            enforcementState() == EnforcementState.ENFORCE_WEB-> {
                webHandler.createFallbackFragment(appLink)
            }

            else -> {when {
                nativeHandler.canUseCache(appLink) -> nativeHandler.createFallbackFragment(appLink)
                else -> webHandler.createFallbackFragment(appLink)
            }}
        }
    }

    override fun shouldStore(appLink: AppLink<*>): Boolean
    {
        if(!canUseCache(appLink)) {
            return false
        }

        // Builds the fragment by the same rules, which rechecks caching and reads the state again.
        // The result may be null if the chosen handler returns none.
        val fragment : Fragment? = createCacheEntry(appLink)

        when {
            enforcementState() == EnforcementState.ENFORCE_NATIVE -> {
                nativeHandler.showFragment(appLink, fragment)
            }

            enforcementState() == EnforcementState.ENFORCE_WEB-> {
                webHandler.showFragment(appLink, fragment)
            }

            else -> {when {
                nativeHandler.canUseCache(appLink) -> nativeHandler.showFragment(appLink, fragment)

                else -> webHandler.showFragment(appLink, fragment)
            }}
        }
        // Reports true for any link either handler accepts, after handing it to the chosen
        // handler.
        return true
    }
}
