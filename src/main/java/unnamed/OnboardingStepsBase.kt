package unnamed

import de.talrato.profis.partner.plugin.events.features.onboarding.OnboardingWebFragment
import de.talrato.profis.partner.plugin.events.features.webview.SingleScreenWebviewFragment

/**
 * The events plugin's onboarding navigator (OnboardingSteps2, as LessonsAppLinkHandler is the
 * lessons plugin's): a link whose config key is one of the steps opens in the onboarding web
 * fragment, which replaces the step shown before it.
 */
abstract class OnboardingStepsBase : WebviewAppLinkHandler() {

    /** A link matches only when its config key is non-empty and one of OnboardingSteps2's steps. */
    override fun canUseCache(appLink: AppLink<*>?): Boolean {
        val key = appLink?.config?.key
        return !key.isNullOrEmpty() && key in (this as OnboardingSteps2).steps
    }

    override fun createFragment(): SingleScreenWebviewFragment = OnboardingWebFragment()
}
