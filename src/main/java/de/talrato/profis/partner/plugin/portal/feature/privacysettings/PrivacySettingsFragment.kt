/*
 * Applies PrivacySettingsScreenConfigurator and then sets the Compose content to
 * PrivacySettingsContent inside a ComposeSurface.
 */
package de.talrato.profis.partner.plugin.portal.feature.privacysettings

import android.os.Bundle
import androidx.compose.ui.platform.ComposeView
import de.talrato.profis.partner.plugin.portal.shared.base.BaseComposeFragment
import unnamed.ComposeSurface
import unnamed.PrivacySettingsScreenConfigurator

internal class PrivacySettingsFragment : BaseComposeFragment() {
    override fun onComposeViewCreated(
        view: ComposeView,
        savedInstanceState: Bundle?
    ) {
        super.onComposeViewCreated(view, savedInstanceState)
        // Here the configurator is applied before the content is set, the reverse of
        // MaintenanceFragment's order.
        configureScreen(PrivacySettingsScreenConfigurator())
        view.setContent {
            ComposeSurface(false) {
                // PrivacySettingsContent is an extension on this fragment, which lets it read
                // navigationConfiguration directly.
                PrivacySettingsContent()
            }
        }
    }
}
