/*
 * Compose fragment that applies a ProfileSettingsConfigurator and then shows
 * ProfileSettingsComposables.SettingsContent when its view is created.
 */
package de.talrato.profis.partner.plugin.events.features.profile.settings

import android.os.Bundle
import androidx.compose.ui.platform.ComposeView
import de.talrato.profis.partner.plugin.events.common.base.BaseFragment
import unnamed.ProfileSettingsConfigurator

class ProfileSettingsFragment : BaseFragment() {

    override fun onComposeViewCreated(
        view: ComposeView,
        savedState: Bundle?
    ) {
        super.onComposeViewCreated(view, savedState)
        // A fresh configurator is made on each view creation, after base setup and before
        // setContent.
        configureScreen(ProfileSettingsConfigurator())
        view.setContent {
            ProfileSettingsComposables.SettingsContent()
        }
    }
}
