/*
 * Shows the tutorial inbox. After base setup, configureScreen applies a TutorialInboxTracker, then
 * TutorialInboxScreen is set as the whole Compose content, with no view model or state of its own.
 */
package de.talrato.profis.partner.plugin.portal.feature.tutorials.inbox

import android.os.Bundle
import androidx.compose.ui.platform.ComposeView
import de.talrato.profis.partner.plugin.portal.shared.base.BaseComposeFragment
import unnamed.TutorialInboxScreen
import unnamed.TutorialInboxTracker

internal class TutorialInboxFragment : BaseComposeFragment() {

    override fun onComposeViewCreated(view: ComposeView, savedInstanceState: Bundle?) {
        super.onComposeViewCreated(view, savedInstanceState)

        configureScreen(TutorialInboxTracker())

        view.setContent {
            TutorialInboxScreen()
        }
    }
}
