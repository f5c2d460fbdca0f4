/*
 * Shows the cookie consent banner in a themed Compose view after setting up the screen with a
 * title, white background, hidden bottom navigation and a back button. The banner gets the success
 * URI from navigationConfiguration. isActive finishes the hosting activity and reports true.
 */
package de.talrato.profis.partner.plugin.portal.feature.privacysettingsagreement

import android.os.Bundle
import androidx.compose.ui.platform.ComposeView
import de.talrato.profis.partner.plugin.portal.R
import de.talrato.profis.partner.plugin.portal.shared.base.BaseComposeFragment
import unnamed.C24ComposeTheme
import unnamed.CookieConsentBanner

class PrivacySettingsAgreementFragment : BaseComposeFragment() {
    override val message: String = "plugin.portal"

    override fun onComposeViewCreated(view: ComposeView, savedInstanceState: Bundle?) {
        super.onComposeViewCreated(view, savedInstanceState)

        configureScreen {
            addFragmentTitle(R.string.action_bar_title_cookie_consent)
            whiteBackground()

            hideBottomNav()
            createNavigationBackButton
        }

        view.setContent {
            C24ComposeTheme {
                // requireNotNull throws IllegalArgumentException if navigationConfiguration or its
                // successUri is null, so this screen must be opened with a success URI.
                CookieConsentBanner(
                    cookieConsentAcceptedUri = requireNotNull(navigationConfiguration?.successUri),
                )
            }
        }
    }

    override fun isActive(): Boolean {
        // This finishes the whole hosting activity rather than only leaving this fragment, and
        // then always returns true.
        activity?.finish()
        return true
    }

    companion object {
        const val NO_FLAGS = 0
    }
}
