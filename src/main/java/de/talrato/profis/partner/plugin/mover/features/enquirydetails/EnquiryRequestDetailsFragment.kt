/*
 * Shows the enquiry request details of one pairing as a server-driven Compose screen. onCreateView
 * gives the pair uuid from the fragment arguments to the view model, calls startCollecting and
 * requests a refresh, then refreshes again on each later return to RESUMED. onComposeViewCreated
 * renders from the view model's status and layout: a backdrop while the first load runs, the
 * layout once idle, and on error it navigates through the link handler to the target the error
 * carries, if it has one. The private SduiScreen maps this screen's argument names onto
 * unnamed.SduiScreen.
 */
package de.talrato.profis.partner.plugin.mover.features.enquirydetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import de.talrato.profis.partner.plugin.mover.MoverPlugin
import de.talrato.profis.partner.plugin.mover.base.BaseFragment
import kotlinx.coroutines.launch
import unnamed.ColorBackdrop
import unnamed.ComposeSurface
import unnamed.EnquiryRequestDetailsViewModel
import unnamed.FragmentArgumentDelegate
import unnamed.Logger
import unnamed.ScreenState4 as ScreenState
import unnamed.SduiLayout
import unnamed.SduiScreen
import unnamed.ViewModelFactoryGetter
import unnamed.ViewModelFactory
import javax.inject.Inject

class EnquiryRequestDetailsFragment : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Read from the fragment arguments; it is null when the caller passed none, and then
     * onCreateView logs an error and presses back.
     */
    internal var pairUuid: String? by FragmentArgumentDelegate(null)

    private val viewModel: EnquiryRequestDetailsViewModel by viewModels(factoryProducer = ViewModelFactoryGetter(this, 0))
    /**
     * Stays true until the first RESUMED pass after each view creation; that pass only clears it,
     * because onCreateView has just requested a refresh.
     */
    private var firstLoad = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        if (pairUuid == null) {
            Logger.logError("No pair uuid passed to fragment, closing fragment - leading user back to chats")
            activity?.onBackPressed()
        }

        viewModel.setPairUuid(pairUuid).also {
            viewModel.startCollecting()
        }
        viewModel.refreshPairing()

        // Reset for every new view, because each view lifecycle starts a fresh repeatOnLifecycle
        // loop whose first pass must be skipped.
        firstLoad = true
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                if (!firstLoad) {
                    viewModel.refreshPairing()
                } else firstLoad = false
            }
        }

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onComposeViewCreated(view: ComposeView, savedInstanceState: Bundle?) {
        super.onComposeViewCreated(view, savedInstanceState)
        view.setContent {
            ComposeSurface(false) {
                when {
                    // The branches are tried in order; Progress with a layout already loaded
                    // matches none and composes nothing, and so does Idle with no layout.
                    viewModel.state.status.value is ScreenState.Progress && viewModel.state.layout.value == null -> {
                        ColorBackdrop()
                    }
                    viewModel.state.status.value is ScreenState.Idle && viewModel.state.layout.value != null -> {
                        SduiLayout {
                            SduiScreen(
                                screenLayout = viewModel.state.layout,
                                screenData = viewModel.state.data,
                            )
                        }
                    }
                    viewModel.state.status.value is ScreenState.Error -> {
                        Logger.logInfo("[EnquiryRequestDetailsFragment] couldn't fetch proper screen data")
                        (viewModel.state.status.value as? ScreenState.Error)?.navigationTarget?.let {
                            // This call sits in composition, so it runs again on every
                            // recomposition while the status stays Error.
                            MoverPlugin.component.linkHandler.navigate(it)
                        }
                    }
                }
            }
        }
    }
}

/** [unnamed.SduiScreen] under this screen's argument names: the loaded layout ([screenLayout]) rendered through the state's renderer ([screenData]) with the mover's content factory, as PairInsightsFragment does. */
@androidx.compose.runtime.Composable
private fun SduiScreen(
    screenLayout: unnamed.MutableValue<unnamed.JsonObjectValue?>,
    screenData: unnamed.MutableValue<unnamed.UiElementRenderer>,
) = unnamed.SduiScreen(screenData = screenLayout, sharedSduiFactory = screenData, contentFactories = listOf(androidx.compose.runtime.remember { unnamed.PolymorphicContentFactory() }))
