/*
 * Shows the data privacy overview: after the base view setup, it applies a new
 * DataPrivacyScreenConfigurator and then sets a prebuilt composable from ComposableLambdas2 as the
 * ComposeView's content.
 */
package de.talrato.profis.partner.plugin.portal.feature.dataprivacy

import android.os.Bundle
import androidx.compose.ui.platform.ComposeView
import de.talrato.profis.partner.plugin.portal.shared.base.BaseComposeFragment
import unnamed.ComposableLambdas2
import unnamed.DataPrivacyScreenConfigurator

class DataPrivacyOverviewFragment : BaseComposeFragment() {

    override fun onComposeViewCreated(view: ComposeView, savedInstanceState: Bundle?) {
        super.onComposeViewCreated(view, savedInstanceState)

        configureScreen(
            DataPrivacyScreenConfigurator(),
        )

        view.setContent(ComposableLambdas2.secondContent)
    }
}
