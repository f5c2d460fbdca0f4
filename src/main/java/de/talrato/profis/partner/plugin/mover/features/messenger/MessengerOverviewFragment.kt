/*
 * Shows a messenger conversation as a two-page pager with a Compose layer, both driven by the
 * shared MessengerViewModel. onAttach injects the view-model factory. It must run before the
 * lazily created viewModel is first used. onViewCreated passes the pairUuid argument to the view
 * model, then collects two flows for the life of the view. The selected tab picks the pager page,
 * and each messenger header replaces the tab list, reloads the pages and sets the toolbar title.
 * handleUrl claims links whose last path segment is this chat's pair id.
 */
package de.talrato.profis.partner.plugin.mover.features.messenger

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.net.toUri
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import de.talrato.profis.partner.plugin.mover.MoverPlugin
import de.talrato.profis.partner.pluginapi.base.viewbinding.C24ViewBindingFragment
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import androidx.fragment.app.Fragment
import unnamed.ComposeSurface
import unnamed.FragmentLambda
import unnamed.MessengerPagerAdapter
import unnamed.FragmentArgumentDelegate
import unnamed.Log2
import unnamed.MessengerViewModel
import unnamed.MoverFragmentOverviewMessengerBinding
import unnamed.ViewModelFactory

class MessengerOverviewFragment() : C24ViewBindingFragment<MoverFragmentOverviewMessengerBinding>() {

    companion object {}

    override val message: String = "plugin.mover"

    override fun onAttach(context: Context) {
        val plugin = MoverPlugin.pluginInstance
        if (plugin == null) {
            Log2.error(
                "[MoverPlugin][inject] plugin not available - dagger injection for " +
                    MessengerOverviewFragment::class.java.canonicalName + " failed."
            )
        } else {
            plugin.dispatchInjector.inject(this)
        }
        super.onAttach(context)
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Both arguments default to null when absent from the fragment arguments.
     */
    private val pairUuid: String? by FragmentArgumentDelegate<String?>(null)
    private val tab: String? by FragmentArgumentDelegate<String?>(null)
    val viewModel: MessengerViewModel by viewModels { viewModelFactory }
    /**
     * Lives on the fragment instance, so it stays false when only the view is recreated, as on a
     * return from the back stack.
     */
    private var firstLaunch = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, before the first-launch reload below.
        viewModel.setPairUuid(pairUuid)
        // The header (the customer's name, the tabs) is fetched for the fragment's first view; a new view gets the kept one.
        if (firstLaunch) {
            firstLaunch = false
            viewModel.reload()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Page 0 is the chat and page 1 the offer. Any other selected value leaves the current
            // page as it is. Collection ends when the view is destroyed.
            viewModel.badgeCounter.selectedTab.collectLatest { tab ->
                when(tab) {
                    MessengerChatFragment::class.java.canonicalName -> {
                        binding!!.viewPager.currentItem = 0
                    }

                    MessengerOfferFragment::class.java.canonicalName -> {
                        binding!!.viewPager.currentItem = 1
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // The safe cast makes the adapter reload a no-op while no MessengerPagerAdapter is
            // attached.
            viewModel.messengerHeader.collectLatest { header ->
                viewModel.setMessengerHeaderOfferState(null)
                // Its tabs become the overview's tab row and pages, its customer's name the toolbar's title.
                viewModel.state.tabs.value = header.tabs
                (binding?.viewPager?.adapter as? MessengerPagerAdapter)?.reload()
                configureScreen { it.updateToolbarConfig { setShowUpArrow(true); setTitle(header.consumerName) } }
            }
        }

        // Unlike reload, this starts on each view creation, not only the first.
        viewModel.launchMarkAsHired()
        // The pages: the chat first, then one for each further tab of the messenger (FragmentLambda's tab list).
        @Suppress("UNCHECKED_CAST")
        binding?.viewPager?.adapter = MessengerPagerAdapter(this) { FragmentLambda(this, 2)() as List<Fragment> }
        // Swiping is off, so pages change only through the selected-tab collector above.
        binding?.viewPager?.isUserInputEnabled = false
        // The Compose layer renders the profile list and intercepts Back until the messenger tab
        // is selected.
        binding?.composeView?.setContent {
            ComposeSurface(false) {
                ContentComposable()
            }
        }
    }

    // True when the link points to the chat shown here and the fragment is resumed.
    override fun handleUrl(linkTo: String): Boolean {
        // A link that fails to parse yields false. Only the last path segment is compared. For
        // "/x/abc" with pair id "abc", the result is true at RESUMED and false in any earlier
        // state.
        return runCatching { linkTo.toUri() }
            .getOrNull()
            ?.let { uri ->
                val isNotResumed = lifecycle.currentState < Lifecycle.State.RESUMED

                if (uri.pathSegments.lastOrNull() == viewModel.getPairUuid() && !isNotResumed) {
                    true
                } else {
                    false
                }
            } ?: false
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> MoverFragmentOverviewMessengerBinding
        get() = MoverFragmentOverviewMessengerBinding::inflate
}
