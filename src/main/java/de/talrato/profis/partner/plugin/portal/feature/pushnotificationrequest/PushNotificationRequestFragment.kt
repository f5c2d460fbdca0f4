/*
 * Shows the push notification request screen in a themed Compose view with a title, white
 * background and back button. When isBelowT holds, it first unregisters the success URI from the
 * portal file store. The screen gets null and the success URI, which is an empty string when
 * navigationConfiguration or its successUri is null.
 */
package de.talrato.profis.partner.plugin.portal.feature.pushnotificationrequest

import android.os.Bundle
import androidx.compose.ui.platform.ComposeView
import de.talrato.profis.partner.plugin.portal.PortalPlugin
import de.talrato.profis.partner.plugin.portal.R
import de.talrato.profis.partner.pluginapi.base.compose.C24ComposeFragment
import unnamed.C24ComposeTheme
import unnamed.PushNotificationContent
import unnamed.isBelowT

class PushNotificationRequestFragment : C24ComposeFragment() {
    override val message: String = "plugin.portal"

    override fun onComposeViewCreated(view: ComposeView, savedInstanceState: Bundle?) {
        super.onComposeViewCreated(view, savedInstanceState)

        configureScreen {
            addFragmentTitle(R.string.pushNotificationRequestBSTitle)
            whiteBackground()

            createNavigationBackButton
        }

        // The unregister runs each time the Compose view is created, before the content is set. A
        // missing success URI is replaced by an empty string.
        if (isBelowT) {
            PortalPlugin.requireServices().fileStore.unregister(navigationConfiguration?.successUri ?: "")
        }

        view.setContent {
            C24ComposeTheme {
                PushNotificationContent.PushNotificationScreen(
                    null,
                    navigationConfiguration?.successUri ?: "",
                )
            }
        }
    }

    companion object {
        const val NO_FLAGS = 0
    }
}
