/*
 * Shows the portal welcome screen as Compose content. onStart removes a stored URL from the file
 * store when the user is logged in; that URL is built from the current stack type and the core
 * home service store's current entry. onComposeViewCreated configures the screen and renders
 * network-aware content driven by visibleState. It also starts two coroutines bound to the view
 * lifecycle, so both stop when the view is destroyed.
 */
package de.talrato.profis.partner.plugin.portal.feature.welcome

import android.os.Bundle
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.lifecycleScope
import de.talrato.profis.partner.homeapi.services.CoreHomeServicesProvider
import de.talrato.profis.partner.plugin.portal.PortalPlugin
import de.talrato.profis.partner.plugin.portal.shared.base.BaseComposeFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.milliseconds
import unnamed.ApplicationHolder
import unnamed.C24Theme
import unnamed.NetworkAwareContent
import unnamed.StackType
import unnamed.WelcomeScreenConfig
import unnamed.awaitResume
import unnamed.buildUrl
import unnamed.collectFrom

internal class WelcomeFragment : BaseComposeFragment() {
    /**
     * Compose state read by NetworkAwareContent; it starts as visible.
     */
    internal val visibleState = mutableStateOf(true)

    override fun onStart() {
        super.onStart()
        if (PortalPlugin.requireServices().loginStatus.isLoggedIn()) {
            // Runs on every start while logged in. If buildUrl returns null, an empty string is
            // unregistered. requireNotNull and the cast throw if there is no application or it
            // does not provide CoreHomeServicesProvider.
            PortalPlugin.requireServices().fileStore.unregister(
                url = buildUrl(
                    StackType.Factory.create(),
                    (requireNotNull(ApplicationHolder.getApplication()) as CoreHomeServicesProvider).provide().serviceStore.current()?.url,
                ) ?: ""
            )
        }
    }

    override fun onComposeViewCreated(view: ComposeView, savedInstanceState: Bundle?) {
        super.onComposeViewCreated(view, savedInstanceState)

        configureScreen(WelcomeScreenConfig())

        view.setContent {
            C24Theme(false) {
                NetworkAwareContent(visibilityState = visibleState)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            collectFrom(this@WelcomeFragment) { }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // once resumed, report window focus repeatedly for a short while
            lifecycle.awaitResume()
            // Ten calls 250 ms apart report focus for roughly 2.5 seconds after the first resume.
            repeat(10) {
                onWindowFocusChanged(true)
                delay(250.milliseconds)
            }
        }
    }

    companion object
}
