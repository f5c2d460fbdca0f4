/*
 * Hosts the feedback dialog as a Compose dialog fragment.
 */
package de.talrato.profis.partner.core.apprating.dialog

import android.os.Bundle
import androidx.compose.ui.platform.ComposeView
import de.talrato.profis.partner.pluginapi.base.compose.C24ComposeDialogFragment
import unnamed.PremiumComposeTheme

class FeedbackDialogFragment : C24ComposeDialogFragment() {

    override val message: String = "plugin.portal"
    override val areGesturesEnabled = true

    override fun onComposeViewCreated(view: ComposeView, savedInstanceState: Bundle?) {
        // The base setup runs first, and only then is the content set.
        super.onComposeViewCreated(view, savedInstanceState)
        // The content is wrapped in PremiumComposeTheme and gets this fragment, so it can turn off
        // cancelling and route its actions.
        view.setContent {
            PremiumComposeTheme(false) {
                FeedbackDialogContent(fragment = this@FeedbackDialogFragment)
            }
        }
    }
}
