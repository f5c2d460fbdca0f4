/*
 * Shows the password and security screen: after the base view setup, it applies a new
 * PasswordSecurityConfigurer and then sets a prebuilt composable from ComposableLambdas as the
 * content.
 */
package de.talrato.profis.partner.plugin.portal.feature.dataprivacy

import android.os.Bundle
import androidx.compose.ui.platform.ComposeView
import de.talrato.profis.partner.plugin.portal.shared.base.BaseComposeFragment
import unnamed.ComposableLambdas
import unnamed.PasswordSecurityConfigurer

class PasswordAndSecurityFragment : BaseComposeFragment() {
    override fun onComposeViewCreated(view: ComposeView, savedInstanceState: Bundle?) {
        super.onComposeViewCreated(view, savedInstanceState)

        configureScreen(PasswordSecurityConfigurer())

        view.setContent(ComposableLambdas.secondaryContent)
    }
}
