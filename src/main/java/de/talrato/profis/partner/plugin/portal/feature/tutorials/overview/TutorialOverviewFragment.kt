/*
 * Shows the tutorials overview. After the base class prepares the Compose view, configureScreen
 * applies a TutorialOverviewScreenConfigurator, and TutorialOverviewScreen becomes the entire
 * content, with no view model or state kept here.
 */
package de.talrato.profis.partner.plugin.portal.feature.tutorials.overview

import android.os.Bundle
import androidx.compose.ui.platform.ComposeView
import de.talrato.profis.partner.plugin.portal.shared.base.BaseComposeFragment
import unnamed.TutorialOverviewScreen
import unnamed.TutorialOverviewScreenConfigurator

internal class TutorialOverviewFragment : BaseComposeFragment() {

    override fun onComposeViewCreated(view: ComposeView, savedInstanceState: Bundle?) {
        super.onComposeViewCreated(view, savedInstanceState)

        configureScreen(TutorialOverviewScreenConfigurator())

        view.setContent {
            TutorialOverviewScreen()
        }
    }
}
