/*
 * Shows a pair's screen from screen definitions that the view model loads. onCreateView gives the
 * view model the pair id, starts observing and calls pair() to load. It also starts a coroutine
 * that calls pair() again each time the view comes back to RESUMED, but not on the first resume.
 * Compose content chooses what to draw from the screen state and whether a definition exists: a
 * backdrop while loading, the screen once idle, and on error it logs a warning and passes the
 * error's navigation target to fileStore.unregister.
 */
package de.talrato.profis.partner.plugin.mover.features.pairinsights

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
import javax.inject.Inject

import unnamed.BaseSduiLayout
import unnamed.ColorBackdrop
import unnamed.ComposeSurface
import unnamed.CoroutineBuilders
import unnamed.LifecycleScopes
import unnamed.Log2
import unnamed.PairingViewModel
import unnamed.ScreenState4
import unnamed.SduiScreenComposer
import unnamed.ViewModelFactory
import unnamed.ViewModelFactoryGetter6

class PairInsightsFragment : BaseFragment() {

    /**
     * Read only in onCreateView and passed to the view model there, so it must be set before the
     * view is created; a later change has no effect until the view is recreated.
     */
    var pairId: String? = null

    /** Set by the plugin's injector (DaggerMoverComponent's PairInsightsInjector). */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override val message: String = MoverPlugin.getInstance().pluginId

    /**
     * The viewModels delegate scopes this to the fragment, so it outlives view recreation; its
     * factory comes from ViewModelFactoryGetter6 built on this fragment.
     */
    internal val viewModel: PairingViewModel by viewModels(factoryProducer = ViewModelFactoryGetter6(this))

    // The first resume follows the load started in onCreateView, so only later resumes reload
    var skipInitialReload = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewModel.setPairUuid(pairId)
        viewModel.startObserving()
        // Starts the first load, which is why the first RESUMED pass below skips its reload.
        viewModel.pair()

        CoroutineBuilders.launchCoroutineDefault(viewLifecycleOwner.lifecycleScope) {
            // Runs the block each time the view lifecycle reaches RESUMED and cancels it when the
            // lifecycle drops below that. For example, on create then resume only the flag flips;
            // after pause then resume, pair() runs.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                if (!skipInitialReload) {
                    viewModel.pair()
                } else {
                    skipInitialReload = false
                }
            }
        }

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onComposeViewCreated(view: ComposeView, savedInstanceState: Bundle?) {
        super.onComposeViewCreated(view, savedInstanceState)
        view.setContent {
            ComposeSurface(false) {
                val uiState = viewModel.uiState

                // Branches are checked in order, and a state can match none of them. Progress when
                // a definition already exists, or Idle with no definition, draws nothing.
                when {
                    uiState.screenState.value is ScreenState4.Progress && uiState.screenDefinition.value == null -> {
                        ColorBackdrop.drawBackdrop()
                    }

                    uiState.screenState.value is ScreenState4.Idle && uiState.screenDefinition.value != null -> {
                        BaseSduiLayout {
                            // Definition and config are passed as state holders, while content is
                            // passed as a one-item list of its current value.
                            SduiScreenComposer.SduiScreen(
                                uiState.screenDefinition,
                                uiState.screenConfig,
                                listOf(uiState.screenContent.value)
                            )
                        }
                    }

                    uiState.screenState.value is ScreenState4.Error -> {
                        Log2.logWarning("[PairInsightsFragment] couldn't fetch proper screen data")
                        // Casts the state again with as?; when there is no target, or the cast
                        // fails, nothing is unregistered.
                        val errorState = uiState.screenState.value as? ScreenState4.Error
                        errorState?.navigationTarget?.let {
                            MoverPlugin.apiService.fileStore.unregister(
                                it
                            )
                        }
                    }
                }
            }
        }
    }
}
