/*
 * Onboarding page in the shared single-screen webview, which builds its bridge once from
 * OnboardingBridgeFactory(1) and applies OnboardingScreenConfigurer after the base handling of
 * each loaded page.
 */
package de.talrato.profis.partner.plugin.lessons.features.onboarding

import de.talrato.profis.partner.plugin.lessons.features.webview.SingleScreenWebviewFragment
import unnamed.RequestCachePolicy
import unnamed.OnboardingBridgeFactory
import unnamed.OnboardingScreenConfigurer

internal class OnboardingWebFragment : SingleScreenWebviewFragment() {

    override val bridge: RequestCachePolicy by lazy { OnboardingBridgeFactory(1)() as RequestCachePolicy }

    override fun onUrlLoaded(url: String) {
        super.onUrlLoaded(url)
        configureScreen(OnboardingScreenConfigurer())
    }
}
