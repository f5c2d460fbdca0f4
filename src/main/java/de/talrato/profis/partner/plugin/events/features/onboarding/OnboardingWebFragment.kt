/*
 * Shows a single-screen webview whose navigator an OnboardingWebFactory builds on first access,
 * and applies an onboarding screen configuration after every URL load.
 */
package de.talrato.profis.partner.plugin.events.features.onboarding

import de.talrato.profis.partner.plugin.events.features.webview.SingleScreenWebviewFragment
import unnamed.OnboardingScreenConfigurer2
import unnamed.OnboardingWebFactory
import unnamed.WebNavigator

/**
 * Fragment displaying the intro screens
 */
internal class OnboardingWebFragment : SingleScreenWebviewFragment() {

    override val navigator: WebNavigator by lazy { OnboardingWebFactory()() as WebNavigator }

    override fun loadUrl(url: String) {
        super.loadUrl(url)
        // A new OnboardingScreenConfigurer2 is built on each call and applied only after the base
        // class has handled the URL.
        configureScreen(OnboardingScreenConfigurer2())
    }

    companion object {
        /** Read by OnboardingWebFactory. */
        const val DEFAULT_FLAG = 1
    }
}
