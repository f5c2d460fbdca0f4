/*
 * Hosts the profile settings screen in a Compose view: after the base fragment sets up the view,
 * it applies the profile screen configuration and then sets Screen() as the view's content.
 */
package de.talrato.profis.partner.plugin.mover.features.profile.settings

import android.os.Bundle
import androidx.compose.ui.platform.ComposeView
import de.talrato.profis.partner.plugin.mover.base.BaseFragment
import unnamed.ProfileScreenConfigurator
import unnamed.ViewModelFactory
import javax.inject.Inject

public class ProfileSettingsFragment : BaseFragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override fun onComposeViewCreated(view: ComposeView, savedInstanceState: Bundle?) {
        super.onComposeViewCreated(view, savedInstanceState)

        configureScreen(ProfileScreenConfigurator())
        view.setContent { Screen() }
    }
}
