/*
 * Intercepts app links whose config key is one of the handler's onboarding steps. canUseCache
 * decides whether a link matches, and createCacheEntry builds an onboarding web fragment that
 * opens the link's original URL. shouldStore logs the link, navigates to lessons with that
 * fragment and then reports the link as handled.
 */
package unnamed

import de.talrato.profis.partner.plugin.lessons.features.onboarding.OnboardingWebFragment
import de.talrato.profis.partner.plugin.lessons.features.webview.SingleScreenWebviewFragment

abstract class LessonsAppLinkHandler : AppLinkInterceptor {
    override fun canUseCache(appLink: AppLink<*>?): Boolean {
        val config = appLink?.config
        val isMatching = config?.key.isNotNullOrEmpty() &&
                config?.key in (this as OnboardingSteps).onboardingSteps
        val message = "[Navigation] isMatching linkDescription = ${config?.key} - " +
                "keys = ${(this as OnboardingSteps).onboardingSteps} --> $isMatching"
        if (Log.DEBUG) logDebug("[Lessons] ", message)
        return isMatching
    }

    override fun createCacheEntry(appLink: AppLink<*>): Fragment? {
        if (!canUseCache(appLink)) return null
        return OnboardingWebFragment().also {
            SingleScreenWebviewFragment.Navigation.openUrl(it, appLink.originalUrl)
        }
    }

    override fun shouldStore(appLink: AppLink<*>): Boolean {
        if (!canUseCache(appLink)) return false
        val simpleName = javaClass.simpleName.apply {
            StringChecks.checkedSubstring(this, 23, 0, "substring(...)")
        }
        val message = "handling processed AppLink with key=" +
                "${appLink.config?.key}, originalUrl=" + appLink.originalUrl
        if (Log.DEBUG) logInfo("[Lessons] ", message, simpleName)
        navigateToLessons(appLink, requireNotNull(createCacheEntry(appLink)))
        return true
    }
}
