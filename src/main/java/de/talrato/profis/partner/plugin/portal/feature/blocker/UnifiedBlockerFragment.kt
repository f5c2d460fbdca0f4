package de.talrato.profis.partner.plugin.portal.feature.blocker

import android.os.Bundle
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import de.talrato.profis.partner.plugin.portal.PortalPlugin
import de.talrato.profis.partner.plugin.portal.shared.base.BaseComposeFragment
import kotlinx.coroutines.launch
import unnamed.AnalyticsTracker
import unnamed.BlockerFragmentCoroutine
import unnamed.BlockerRefreshLoop
import unnamed.BlockerScreen
import unnamed.BlockerScreenConfig
import unnamed.BlockerViewModel
import unnamed.BundleArgumentProperty
import unnamed.PpatPartnerTheme
import unnamed.UnifiedBlockerCollector

class UnifiedBlockerFragment : BaseComposeFragment() {

    internal val viewModel: BlockerViewModel by viewModels()

    private val deeplink: String by BundleArgumentProperty<String>(null)

    /** Writes the same "deeplink" argument, as the blocker app link sets it on a new fragment. */
    internal var deeplinkProperties: String? by BundleArgumentProperty<String>("deeplink")

    /**
     * Finishes the whole hosting activity rather than just this fragment, and always reports true.
     */
    override fun isActive(): Boolean {
        requireActivity().finish()
        return true
    }

    override fun onComposeViewCreated(
        view: ComposeView,
        bundle: Bundle?
    ) {
        super.onComposeViewCreated(view, bundle)
        // Set before the collectors below start, so the activation check reads this deeplink and
        // not an empty value.
        viewModel.applyDeeplink(deeplink)

        configureScreen(BlockerScreenConfig())

        view.setContent {
            PpatPartnerTheme(false) {
                BlockerScreen(
                    viewModel = viewModel,
                    portalSettings = PortalPlugin.instance.settings.portalSettings(),
                )
            }
        }

        // Null customer info is skipped, so no event is tracked.
        if (PortalPlugin.instance.settings.customerInfo()?.isNewAccountActive == false) {
            AnalyticsTracker.trackEvent("pp_email_blocker_account_not_on_new", null)
        }

        // Bound to the view lifecycle, so it is cancelled when the view is destroyed and restarted
        // with a new one.
        viewLifecycleOwner.lifecycleScope.launch(block = UnifiedBlockerCollector(this, null))

        viewLifecycleOwner.lifecycleScope.launch(block = BlockerFragmentCoroutine(this, null))

        // Bound to the view lifecycle as well, so each new view starts one loop and the old one ends
        // with its view.
        viewLifecycleOwner.lifecycleScope.launch(block = BlockerRefreshLoop(this, null))
    }
}
