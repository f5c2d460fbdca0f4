/*
 * Shows the maintenance screen as Compose content inside ThemedView, then applies
 * MaintenanceScreenConfigurator once the content is set. When asked whether it is active, it
 * passes the current partner's jobs-tab URL to the portal file store's unregister and then reports
 * true.
 */
package de.talrato.profis.partner.plugin.portal.feature.maintenance

import android.os.Bundle
import androidx.compose.ui.platform.ComposeView
import de.talrato.profis.partner.plugin.portal.PortalPlugin
import de.talrato.profis.partner.plugin.portal.shared.base.BaseComposeFragment
import unnamed.ApplicationHolder
import unnamed.BottomNavTab
import unnamed.CoreHomeServicesProvider
import unnamed.MaintenanceScreenConfigurator
import unnamed.ServiceNameFormatter

class MaintenanceFragment : BaseComposeFragment() {
    override fun onComposeViewCreated(
        view: ComposeView,
        savedInstanceState: Bundle?
    ) {
        super.onComposeViewCreated(view, savedInstanceState)
        view.setContent { ThemedView { MaintenanceScreen() } }
        configureScreen(MaintenanceScreenConfigurator())
    }

    // opens the jobs tab of the current partner
    override fun isActive(): Boolean {
        // The partner id may be null, and a null result from buildUrl becomes an empty string, so
        // unregister always receives a String.
        PortalPlugin.requireServices().fileStore.unregister(
            ServiceNameFormatter.buildUrl(
                BottomNavTab.JOBS,
                (requireNotNull(ApplicationHolder.getApplication()) as CoreHomeServicesProvider).provide().partnerRepository.currentPartner()?.id
            ) ?: ""
        )
        // This is reached after every call, so the answer is true whether or not a partner is
        // present.
        return true
    }

    companion object {
        /** Read by MaintenanceScreenConfigurator. */
        const val defaultIndex = 0
    }
}
