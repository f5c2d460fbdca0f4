/*
 * Sets up its screen through ProfilesScreenConfigurator and renders only a SpinnerContent inside
 * C24ComposeTheme. isActive finishes the hosting activity and always returns true.
 */
package de.talrato.profis.partner.plugin.portal.feature.profilesoverview

import android.os.Bundle
import androidx.compose.ui.platform.ComposeView
import de.talrato.profis.partner.plugin.portal.shared.base.BaseComposeFragment
import unnamed.C24ComposeTheme
import unnamed.ProfilesScreenConfigurator
import unnamed.SpinnerContent

class ProfilesOverviewFragment : BaseComposeFragment() {
    override fun onComposeViewCreated(view: ComposeView, savedInstanceState: Bundle?) {
        super.onComposeViewCreated(view, savedInstanceState)

        configureScreen(ProfilesScreenConfigurator())

        view.setContent {
            C24ComposeTheme {
                SpinnerContent()
            }
        }
    }

    override fun isActive(): Boolean {
        activity?.finish()
        return true
    }

    companion object {
        const val NO_FLAGS = 0
    }
}
