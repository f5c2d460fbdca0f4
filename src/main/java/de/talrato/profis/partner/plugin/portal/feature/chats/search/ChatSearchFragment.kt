package de.talrato.profis.partner.plugin.portal.feature.chats.search

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import de.talrato.profis.partner.plugin.portal.shared.base.BaseComposeFragment
import unnamed.ButtonScope
import unnamed.ChatOverviewViewModel
import unnamed.ChatSearchScreenConfigurator
import unnamed.InputFieldPanel
import unnamed.PreviewFlag
import unnamed.ViewModelFactory4
import unnamed.ViewModelFactoryProducer
import unnamed.launchBlock

class ChatSearchFragment : BaseComposeFragment() {

    /**
     * Starts true so the first view creation skips the refresh. Only onResume() clears it, and nothing
     * here sets it back.
     */
    var resumed = true

    class InputFieldContent(private val owner: ChatSearchFragment) {
        @Composable
        operator fun ButtonScope.invoke() {
            // Read as a plain field, not Compose state, so a change to resumed alone does not
            // recompose the panel.
            InputFieldPanel(state = owner.viewModel.state, resumed = owner.resumed)
        }
    }

    override fun onResume() {
        super.onResume()
        resumed = false
    }

    lateinit var navigator: ViewModelFactory4

    /** [navigator], the injected view model factory, under the name the factory lambda reads. */
    val viewModelFactory: ViewModelFactory4 get() = navigator

    override fun onComposeViewCreated(view: ComposeView, savedInstanceState: Bundle?) {
        super.onComposeViewCreated(view, savedInstanceState)

        configureScreen(ChatSearchScreenConfigurator(this))

        view.setContent {
            PreviewFlag(false) {
                ChatSearchContent(this@ChatSearchFragment)()
            }
        }

        // Refresh only once onResume() has run, not on the first launch
        viewLifecycleOwner.launchBlock {
            if (!resumed) {
                viewModel.state.refresh()
            }
        }
    }

    /**
     * Created lazily on first access, so it must not be read before the fragment is attached.
     * ChatSearchContent reads this same instance.
     */
    val viewModel: ChatOverviewViewModel by viewModels(factoryProducer = ViewModelFactoryProducer(this, 0))
}
